/*
 * Client entry point: loads the keep list at start-up, saves it when the client stops, and
 * registers a client command named chestsweep. The command only sets openRequested. A handler at
 * the end of each client tick sees that flag, clears it and opens KeepListScreen, so the command
 * and the tick handler share that one static field.
 */
package me.dortarex.chestsweep;

import me.dortarex.chestsweep.ui.KeepListScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChestSweep implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("Chest Sweep");

    /**
     * Written by the command and read by the tick handler; it is cleared before the screen is
     * built, so each request opens at most one screen.
     */
    private static boolean openRequested;

    @Override
    public void onInitializeClient() {
        Config.load();

        // The screen is opened on the next tick so the chat screen closing does not replace it.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openRequested) {
                openRequested = false;
                client.method_1507(new KeepListScreen());
            }
        });

        // Config.save returns false without writing when loading failed, so a file that could not
        // be read is not overwritten on exit.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> Config.save());

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                ClientCommandManager.literal("chestsweep").executes(context -> {
                    openRequested = true;
                    return 1;
                })));
    }
}
