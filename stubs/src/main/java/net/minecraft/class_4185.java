// Stands in for Minecraft's ButtonWidget, with its builder and press action.
package net.minecraft;

public class class_4185 implements class_364 {
    private final class_2561 message;
    private final class_4241 onPress;
    private int x, y, width, height;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void draw(class_332 context) {
        String label = message.getString();
        context.lines.add("button: " + (message.method_10866().bold() ? "**" + label + "**" : label));
    }

    public void click(int cx, int cy) {
        // Any hit inside the bounds counts here; Minecraft also requires an active, visible button
        // and a left click.
        if (cx >= x && cx < x + width && cy >= y && cy < y + height) onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** The builder; method_46431 builds. */
    public record class_7840(class_4185 method_46431) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            method_46431.x = x;
            method_46431.y = y;
            method_46431.width = width;
            method_46431.height = height;
            return this;
        }
    }
}
