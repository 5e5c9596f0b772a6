// Stands in for Minecraft's DrawContext: keeps what is drawn as lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        lines.add(String.format("gradient %d,%d-%d,%d %08x-%08x", x1, y1, x2, y2, colorStart, colorEnd));
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        lines.add("text " + centerX + "," + y + ": " + text);
    }
}
