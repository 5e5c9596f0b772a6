/*
 * Drives the MsgKill client mod end to end through the stub Minecraft and Fabric classes. Each
 * test builds a world holding the local player Steve and Alex, then presses K, clicks, types or
 * stages kills, and advances time by client ticks. It then reads back the lines the menu draws and
 * the chat lines Steve's network handler records. The template list and the selection are static,
 * so they are restored after each test.
 */
package DALVEBEX.MsgKill.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class MsgKillTest {
    /**
     * Launched once for the whole class. Each launch reruns the initializers, and key bindings
     * live in a static list, so a second launch would add another binding on K.
     */
    static class_310 client;
    final class_746 steve = new class_746("Steve");
    final class_1657 alex = new class_1657("Alex");
    final List<String> chat = steve.field_3944.sent;

    @BeforeAll
    static void launch() throws Exception { client = Loader.launch(); }

    @BeforeEach
    void enterWorld() {
        client.field_1687 = new class_638();
        client.field_1687.players.addAll(List.of(steve, alex));
        client.field_1724 = steve;
    }

    @AfterEach
    void putBack() {
        // Drops any templates a test added, keeping the first three, and reselects the first,
        // because the list outlives each test.
        KillMessageManager.messages.subList(3, KillMessageManager.messages.size()).clear();
        KillMessageManager.setSelected(KillMessageManager.messages.get(0));
        client.method_1507(null);
    }

    static void tick(int times) {
        for (int i = 0; i < times; i++) client.method_1574();
    }

    static List<String> openMenu() {
        class_304.press(GLFW.GLFW_KEY_K);
        tick(1);
        // The press is only queued. The menu opens during this tick, and its frame is drawn
        // afterwards.
        return client.screen.frame();
    }

    /** The victim dies to the attacker, the body lies dead two ticks, then respawns. */
    void kill(class_1657 victim, class_1657 attacker) {
        victim.recentDamage = new class_1282(attacker);
        victim.dead = true;
        tick(2);
        victim.dead = false;
    }

    static void wear(class_1657 player, String... ids) {
        // Ids fill the slots in declaration order: head, chest, legs, feet.
        for (int i = 0; i < ids.length; i++) {
            player.armor.put(class_1304.values()[i], new class_1799(new class_1792(ids[i], ids[i])));
        }
    }

    @Test
    void loaderStartsClientWithKeyOnK() {
        assertEquals("key.msgkill.open", MainClient.OPEN_GUI.translationKey);
        assertEquals(GLFW.GLFW_KEY_K, MainClient.OPEN_GUI.code);
    }

    @Test
    void keyOpensMenuAtNextTickOnlyInAWorldWithAPlayer() {
        class_638 world = client.field_1687;
        class_304.press(GLFW.GLFW_KEY_K);
        client.field_1687 = null;
        tick(1);
        client.field_1687 = world;
        client.field_1724 = null;
        // The single press stays queued through a tick with no world and a tick with no player,
        // and is used only on the third tick.
        tick(1);
        assertNull(client.screen);
        client.field_1724 = steve;
        tick(1);
        assertInstanceOf(KillMessageScreen.class, client.screen);
    }

    @Test
    void menuDrawsTemplatesWithSelectedInBold() {
        assertEquals(List.of("gradient 0,0-854,480 90000000-60000000", "text 427,15: MsgKill Menu",
                "button: **[name] got destroyed by [myname]**", "button: [myname] killed [name] with [itemkill]",
                "button: RIP [name] ([armor])", "field: ", "button: Add"), openMenu());
    }

    @Test
    void clickingTemplateSelectsIt() {
        openMenu();
        client.screen.click(427, 70);
        assertEquals(List.of("button: [name] got destroyed by [myname]", "button: **[myname] killed [name] with [itemkill]**"),
                client.screen.frame().subList(2, 4));
    }

    @Test
    void addAppendsTypedTemplateButNotEmptyText() {
        openMenu();
        // Add with an empty field must add nothing, so the count below is the three defaults plus
        // one.
        client.screen.click(427, 160);
        client.screen.type("gg [name]");
        client.screen.click(427, 160);
        assertEquals("button: gg [name]", client.screen.frame().get(5));
        assertEquals(4, KillMessageManager.messages.size());
    }

    @Test
    void killSendsSelectedTemplateOnce39TicksLater() {
        kill(alex, steve);
        // The death is seen on the first tick inside kill. With its second tick and these 37, 38
        // ticks pass silently after it, and the message goes out on the 39th.
        tick(37);
        assertEquals(List.of(), chat);
        tick(1);
        assertEquals(List.of("Alex got destroyed by Steve"), chat);
        kill(steve, alex);
        // Steve's own death and Alex's death to Bob send nothing.
        kill(alex, new class_1657("Bob"));
        tick(80);
        assertEquals(1, chat.size());
    }

    @Test
    void placeholdersAreFilledFromTheWorld() {
        KillMessageManager.setSelected("[name] [myname] [time] [itemkill] [myarmor] [armor]");
        steve.mainHand = new class_1799(new class_1792("minecraft:stick", "Stick"));
        wear(alex, "iron_helmet");
        kill(alex, steve);
        tick(39);
        steve.mainHand = class_1799.field_8037;
        kill(alex, steve);
        // Alex leaves the world after dying but before the send, which gives unknown for his
        // armor; the empty hand gives Bare Hands.
        client.field_1687.players.remove(alex);
        tick(39);
        assertEquals(List.of("Alex Steve 2 Stick No Armor Iron", "Alex Steve 2 Bare Hands No Armor unknown"), chat);
    }

    @Test
    void dominantArmorCountsPiecesAndTiesGoToHigherTier() {
        KillMessageManager.setSelected("[myarmor] [armor]");
        // Steve ties 2 netherite pieces to 2 diamond, so the higher tier wins; Alex's 3 iron
        // pieces outnumber 1 diamond.
        wear(steve, "netherite_helmet", "netherite_chestplate", "diamond_leggings", "diamond_boots");
        wear(alex, "diamond_helmet", "iron_chestplate", "iron_leggings", "iron_boots");
        kill(alex, steve);
        tick(39);
        assertEquals(List.of("Netherite Iron"), chat);
    }
}
