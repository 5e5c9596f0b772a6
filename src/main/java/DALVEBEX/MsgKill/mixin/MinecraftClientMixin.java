/*
 * Hooks the end of class_310.method_1574 so that MainClient.tick runs once per call, driving key
 * polling and kill detection.
 */
package DALVEBEX.MsgKill.mixin;

import DALVEBEX.MsgKill.client.MainClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftClientMixin {

    @Inject(method = "method_1574", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        // Skips calls that arrive before onInitializeClient has set INSTANCE.
        if (MainClient.INSTANCE != null) {
            MainClient.INSTANCE.tick();
        }
    }
}
