/*
 * Holds the kill message templates shared by the menu screen and the chat sender, starting with
 * three built-in ones and the first preselected; both fields are static and last for the client
 * session.
 */
package DALVEBEX.MsgKill.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class KillMessageManager {

    public static final List<String> messages = new ArrayList<>();
    public static String selected = "";

    static {
        messages.add("[name] got destroyed by [myname]");
        messages.add("[myname] killed [name] with [itemkill]");
        messages.add("RIP [name] ([armor])");
        selected = messages.get(0);
    }

    public static void addMessage(String msg) { messages.add(msg); }
    /**
     * Any string is accepted, even one that is not in the list.
     */
    public static void setSelected(String msg) { selected = msg; }
    public static String getSelected() { return selected; }
}
