/*
 * Detects kills by the local player and shortly afterwards posts the chosen template to chat with
 * its placeholders filled in. On each tick it polls the menu key and then scans the world's
 * players. It remembers living ones in knownPlayers and flags a remembered player who is now dead
 * and whose method_6081 source entity is the local player. A flagged kill arms a countdown, and
 * when the countdown ends formatMessage fills the selected template and sendKillMessage sends it.
 */
package DALVEBEX.MsgKill.client;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MainClient implements ClientModInitializer {

    public static MainClient INSTANCE;
    private final class_310 mc = class_310.method_1551();
    public static class_304 OPEN_GUI;

    // Список знакомых игроков
    private final Set<String> knownPlayers = new HashSet<>();

    // Таймер для отслеживания убийств
    private int timer = -1;
    private String lastKilled = null;
    private static final int DELAY_TICKS = 40; // 2 секунды

    @Override
    public void onInitializeClient() {
        INSTANCE = this;

        // Создаём клавишу открытия меню
        OPEN_GUI = new class_304(
                "key.msgkill.open",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                class_304.class_11900.method_74698(class_2960.method_60654("category.msgkill"))
        );
    }

    /** Вызывается каждый клиентский тик */
    public void tick() {
        // Nothing runs without a loaded world and local player, which formatMessage later relies
        // on when it dereferences both.
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        // Проверка нажатия клавиши
        while (OPEN_GUI.method_1436()) {
            mc.method_1507(new KillMessageScreen());
        }

        // Проверка убийств
        for (class_1657 p : mc.field_1687.method_18456()) {
            String name = p.method_5477().getString();
            // A player is remembered only while seen alive, so someone who is already dead when
            // first seen never triggers a message.
            if (!knownPlayers.contains(name) && !p.method_29504()) knownPlayers.add(name);

            // Removing the name on death makes each death count once, and the player must be seen
            // alive again before a later kill is noticed.
            if (p.method_29504() && knownPlayers.contains(name)) {
                knownPlayers.remove(name);
                if (!name.equals(mc.field_1724.method_5477().getString()) && p.method_6081() != null &&
                        p.method_6081().method_5529() == mc.field_1724) {
                    lastKilled = name;
                    // A second kill before the countdown ends replaces the name and restarts the
                    // delay, so only the later victim is announced.
                    timer = DELAY_TICKS;
                }
            }
        }

        // Таймер отправки сообщения
        if (timer >= 0) {
            // The timer drops to 39 in the same tick it is set, so the message goes out on the
            // 40th tick counting the one that saw the death. After that the timer falls to -1 and
            // stops.
            timer--;
            if (timer == 0 && lastKilled != null) {
                sendKillMessage(lastKilled);
                lastKilled = null;
            }
        }
    }

    /** Отправка сообщения об убийстве в чат */
    private void sendKillMessage(String killedName) {
        if (mc.field_1724 == null) return;
        String msg = formatMessage(killedName);
        mc.field_1724.field_3944.method_45729(msg);
    }

    /** Форматирование сохранённого сообщения */
    private String formatMessage(String killedName) {
        String msg = KillMessageManager.getSelected();

        msg = msg.replace("[name]", killedName);
        msg = msg.replace("[myname]", mc.field_1724.method_5477().getString());
        // With DELAY_TICKS at 40, this integer division gives 2.
        msg = msg.replace("[time]", String.valueOf(DELAY_TICKS / 20)); // если нужно время
        msg = msg.replace("[itemkill]", getItemName(mc.field_1724.method_6047()));
        msg = msg.replace("[myarmor]", getDominantArmor(mc.field_1724));
        // The victim is looked up again by name and the first match is taken. If they are no
        // longer in the list, the armor text becomes unknown.
        class_1657 killed = mc.field_1687.method_18456().stream()
                .filter(p -> p.method_5477().getString().equals(killedName))
                .findFirst().orElse(null);

        if (killed != null) {
            msg = msg.replace("[armor]", getDominantArmor(killed));
        } else {
            msg = msg.replace("[armor]", "unknown");
        }
        return msg;
    }

    /** Возвращает читаемое имя предмета */
    private String getItemName(class_1799 stack) {
        if (stack == null || stack.method_7960()) return class_1074.method_4662("msgkill.item.hand");
        return stack.method_7964().getString();
    }

    /** Определяет самый качественный доминирующий набор брони */
    private String getDominantArmor(class_1657 player) {
        int netherite = 0, diamond = 0, iron = 0;
        class_1304[] slots = {
                class_1304.field_6169,
                class_1304.field_6174,
                class_1304.field_6172,
                class_1304.field_6166
        };

        for (class_1304 slot : slots) {
            class_1799 armor = player.method_6118(slot);
            if (armor == null || armor.method_7960()) continue;

            // Material is guessed from substrings of the item's string form, checked in the order
            // netherite, diamond, iron. Each piece therefore counts toward one tier at most, and
            // other materials are ignored.
            String name = armor.method_7909().toString().toLowerCase();
            if (name.contains("netherite")) netherite++;
            else if (name.contains("diamond")) diamond++;
            else if (name.contains("iron")) iron++;
        }

        // Ties go to the better material: two diamond and two iron give diamond, while one
        // netherite against three diamond falls through to diamond.
        if (netherite > 0 && netherite >= diamond && netherite >= iron) {
            return class_1074.method_4662("msgkill.armor.netherite");
        }
        if (diamond > 0 && diamond >= iron) {
            return class_1074.method_4662("msgkill.armor.diamond");
        }
        if (iron > 0) {
            return class_1074.method_4662("msgkill.armor.iron");
        }
        return class_1074.method_4662("msgkill.armor.none");
    }
}
