/*
 * Shows every stored template as a button, with the current selection in bold, followed by a text
 * field and an Add button for new templates. Clicking a template or adding one updates
 * KillMessageManager and then opens a fresh KillMessageScreen, so the list and the bold marker are
 * rebuilt from scratch.
 */
package DALVEBEX.MsgKill.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class KillMessageScreen extends class_437 {

    private class_342 input;

    protected KillMessageScreen() {
        super(class_2561.method_43470("Kill Messages"));
    }

    @Override
    protected void method_25426() {
        // Buttons stack from y 40 in steps of 25 and are 200 wide, centred on the screen. With the
        // three defaults they sit at 40, 65 and 90 and y ends at 115, which puts the field at 125
        // and Add at 155.
        int y = 40;
        for (String msg : KillMessageManager.messages) {
            // Selection is matched by string equality, so duplicate templates all show in bold.
            boolean isSelected = msg.equals(KillMessageManager.getSelected());
            class_2561 buttonText = isSelected
                    ? class_2561.method_43470(msg).method_27694(style -> style.method_10982(true)) // wytłustszony wybrany
                    : class_2561.method_43470(msg);

            this.method_37063(class_4185.method_46430(buttonText, btn -> {
                KillMessageManager.setSelected(msg);
                this.field_22787.method_1507(new KillMessageScreen()); // odśwież GUI
            }).method_46434(this.field_22789 / 2 - 100, y, 200, 20).method_46431());

            y += 25;
        }

        input = new class_342(this.field_22793, this.field_22789 / 2 - 100, y + 10, 200, 20, class_2561.method_43470(""));
        input.method_1880(200);
        this.method_37063(input);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Add"), btn -> {
            // Empty text is ignored and the screen stays as it is, but whitespace-only text is
            // still added.
            if (!input.method_1882().isEmpty()) {
                KillMessageManager.addMessage(input.method_1882());
                this.field_22787.method_1507(new KillMessageScreen());
            }
        }).method_46434(this.field_22789 / 2 - 100, y + 40, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.renderBackground(context);
        context.method_25300(this.field_22793, "MsgKill Menu", this.field_22789 / 2, 15, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta); // rysuje przyciski i inputy
    }

    public void renderBackground(class_332 context) {
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0x90000000, 0x60000000);
    }

    @Override
    public boolean method_25421() {
        return false; // gra nie zatrzymuje się w singleplayerze
    }
}
