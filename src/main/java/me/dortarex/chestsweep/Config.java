/*
 * Wraps one KeepList in the Fabric config directory behind static calls, keyed by the string form
 * of each item's registry id. load must run first: until it succeeds, ready stays false, save
 * refuses to write, and the callers that check ready turn off sweeping and toggling.
 */
package me.dortarex.chestsweep;

import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_7923;

/** Static access to the keep list stored in the config directory. */
public final class Config {
    private static final KeepList STORE = new KeepList(FabricLoader.getInstance().getConfigDir());
    /**
     * Becomes true only after a successful load; nothing here sets it back to false.
     */
    private static boolean ready;

    private Config() {
    }

    public static void load() {
        try {
            STORE.load();
            ready = true;
        } catch (IOException exception) {
            ChestSweep.LOGGER.error("Cannot load keep list; sweeping disabled to protect saved selections",
                    exception);
        }
    }

    public static boolean save() {
        // Skipping the write means a file that failed to load is never replaced.
        if (!ready) return false;
        try {
            STORE.save();
            return true;
        } catch (IOException exception) {
            ChestSweep.LOGGER.error("Cannot save keep list", exception);
            return false;
        }
    }

    public static boolean ready() {
        return ready;
    }

    public static boolean kept(class_1792 item) {
        // kept and toggle build the same key, the registry id as a string, so a toggled item is
        // found again by kept.
        return STORE.contains(class_7923.field_41178.method_10221(item).toString());
    }

    public static int kept() {
        return STORE.size();
    }

    public static void toggle(class_1792 item) {
        STORE.toggle(class_7923.field_41178.method_10221(item).toString());
    }
}
