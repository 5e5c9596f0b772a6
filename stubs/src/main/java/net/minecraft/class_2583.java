// Stands in for Minecraft's Style.
package net.minecraft;

public record class_2583(boolean bold) {
    public class_2583 method_10982(Boolean bold) { return new class_2583(bold); }
}
