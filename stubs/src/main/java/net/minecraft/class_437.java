// Stands in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {}

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        // Earlier widgets are kept, so a second init adds copies; Minecraft clears a screen's
        // children before calling init.
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_364> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        widgets.forEach(w -> w.draw(context));
    }

    public boolean method_25421() { return true; }

    public List<String> frame() {
        class_332 context = new class_332();
        method_25394(context, 0, 0, 0);
        return context.lines;
    }

    public void click(int x, int y) { widgets.forEach(w -> w.click(x, y)); }
    public void type(String chars) { widgets.forEach(w -> w.type(chars)); }
}
