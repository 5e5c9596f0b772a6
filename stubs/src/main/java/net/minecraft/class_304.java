// Stands in for Minecraft's KeyBinding and its Category (class_11900).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    public final String translationKey;
    public final int code;
    private int presses;

    /**
     * The input type and category are dropped here; Minecraft's binding keeps both.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
        ALL.add(this);
    }

    public static void press(int code) { ALL.stream().filter(k -> k.code == code).forEach(k -> k.presses++); }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
