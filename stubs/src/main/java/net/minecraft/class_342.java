// Stands in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 implements class_364 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {}
    public void method_1880(int maxLength) { this.maxLength = maxLength; }
    public String method_1882() { return text; }
    public void draw(class_332 context) { context.lines.add("field: " + text); }

    public void type(String chars) {
        // Appends at the end, without Minecraft's cursor or character filter.
        text = (text + chars).substring(0, Math.min(maxLength, text.length() + chars.length()));
    }
}
