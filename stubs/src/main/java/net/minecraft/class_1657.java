// Stands in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1297 {
    private final String name;
    public boolean dead;
    public class_1282 recentDamage;
    public class_1799 mainHand = class_1799.field_8037;
    public final Map<class_1304, class_1799> armor = new EnumMap<>(class_1304.class);

    public class_1657(String name) { this.name = name; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public boolean method_29504() { return dead; }
    /**
     * Never cleared here; Minecraft drops the recent damage source some ticks after the last hit.
     */
    public class_1282 method_6081() { return recentDamage; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6118(class_1304 slot) { return armor.getOrDefault(slot, class_1799.field_8037); }
}
