// Stands in for Minecraft's ItemStack: empty or one item.
package net.minecraft;

public record class_1799(class_1792 method_7909) {
    public static final class_1799 field_8037 = new class_1799(null);

    public boolean method_7960() { return method_7909 == null; }
    public class_2561 method_7964() { return class_2561.method_43470(method_7909.name()); }
}
