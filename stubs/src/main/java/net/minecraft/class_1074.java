// Stands in for Minecraft's I18n: translates from the loaded language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1074 {
    public static final Map<String, String> language = new HashMap<>();

    public static String method_4662(String key, Object... args) { return language.getOrDefault(key, key); }
}
