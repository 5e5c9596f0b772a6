// Stands in for Minecraft's Item: an id and a display name.
package net.minecraft;

public record class_1792(String id, String name) {
    public String toString() { return id; }
}
