// Stands in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 screen;
    public final List<Callable<?>> tickEnd = new ArrayList<>();

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 854, 480);
    }

    /**
     * Only the injected end-of-tick hooks run; Minecraft's tick does its own work first.
     */
    public void method_1574() {
        try {
            for (Callable<?> hook : tickEnd) hook.call();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
