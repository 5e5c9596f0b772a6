package DALVEBEX.MsgKill;

import net.fabricmc.api.ModInitializer;

// Общий класс твоего мода (работает и на сервере, и на клиенте)
public class Main implements ModInitializer {
    /**
     * Nothing to set up here; all behaviour starts in MainClient.
     */
    @Override
    public void onInitialize() {
        // Тут ничего, всё происходит в MainClient
    }
}
