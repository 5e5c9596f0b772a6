// Stands in for Minecraft's Element: a widget that is drawn, clicked or typed into.
package net.minecraft;

public interface class_364 {
    void draw(class_332 context);

    default void click(int x, int y) {}
    default void type(String chars) {}
}
