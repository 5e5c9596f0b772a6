// The host's part in one run of the mod: a world, the K key, clicks, typing and a kill.
package net.fabricmc.loader;

import java.util.List;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Example {
    public static void main(String[] args) throws Exception {
        class_310 client = Loader.launch();
        class_746 steve = new class_746("Steve");
        steve.mainHand = new class_1799(new class_1792("minecraft:diamond_sword", "Diamond Sword"));
        class_1657 alex = new class_1657("Alex");
        alex.armor.put(class_1304.field_6169, new class_1799(new class_1792("minecraft:diamond_helmet", "Diamond Helmet")));
        client.field_1687 = new class_638();
        client.field_1687.players.addAll(List.of(steve, alex));
        client.field_1724 = steve;

        class_304.press(GLFW.GLFW_KEY_K);
        client.method_1574();
        client.screen.frame().forEach(System.out::println);
        client.screen.type("[myname] ([myarmor]) killed [name] ([armor]) with [itemkill]");
        client.screen.click(427, 160); // Add, below the three templates
        client.screen.click(427, 120); // the added template
        client.screen.frame().forEach(System.out::println);
        client.method_1507(null);

        alex.recentDamage = new class_1282(steve);
        alex.dead = true;
        client.method_1574();
        alex.dead = false; // respawned
        while (steve.field_3944.sent.isEmpty()) client.method_1574();
        System.out.println("chat: " + steve.field_3944.sent);
    }
}
