/*
 * Gathers the chest slots whose items are not on the keep list and clicks each one through
 * field_1761 with button 1 and action type field_7795. available gates every step: the keep list
 * must be loaded, field_1724 and field_1761 must be set, the menu must be a class_1707 that is
 * both the player's open menu and the current class_476 screen's menu, and its method_34255 stack
 * must be empty. count and sweep share eligible, so the number on the button matches the set of
 * slots a sweep starts from.
 */
package me.dortarex.chestsweep;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_476;
import net.minecraft.class_746;

/** Throws unkept items out of the open chest through regular container clicks. */
public final class Dropper {
    private Dropper() {
    }

    public static boolean available(class_1703 menu) {
        class_310 client = class_310.method_1551();
        return Config.ready()
                && client.field_1724 != null
                && client.field_1761 != null
                && menu instanceof class_1707
                && client.field_1724.field_7512 == menu
                && client.field_1755 instanceof class_476 screen
                && screen.method_17577() == menu
                && menu.method_34255().method_7960();
    }

    /**
     * Returns 0 when there is no player or the menu is of another type. Otherwise it applies the
     * sweep test to every slot in field_7761.
     */
    public static int count(class_1703 menu) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || !(menu instanceof class_1707)) return 0;
        int count = 0;
        for (class_1735 slot : menu.field_7761) {
            if (eligible(player, slot)) count++;
        }
        return count;
    }

    public static void sweep(class_1703 menu) {
        if (!available(menu)) return;
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        // Targets are collected before any click, each with the stack from method_7972, because
        // clicking changes slot contents while the list is being walked.
        List<Target> targets = new ArrayList<>();
        for (class_1735 slot : menu.field_7761) {
            if (eligible(player, slot)) {
                targets.add(new Target(slot.field_7874, slot.method_7677().method_7972()));
            }
        }

        for (Target target : targets) {
            // Re-check before each click; slots whose contents changed since collection are skipped.
            if (!available(menu)) break;
            class_1735 slot = menu.field_7761.get(target.index());
            // The stack recorded at collection time must still match per method_7973. For example,
            // if another stack has moved into a collected slot, that slot is left alone.
            if (!eligible(player, slot)
                    || !class_1799.method_7973(target.stack(), slot.method_7677())) continue;
            // A failed availability check above stops the whole sweep rather than skipping one
            // target, for example once method_34255 is no longer empty.
            client.field_1761.method_2906(
                    menu.field_7763,
                    target.index(),
                    1,
                    class_1713.field_7795,
                    player
            );
        }
    }

    private static boolean eligible(class_746 player, class_1735 slot) {
        // A slot qualifies only if its container is not the one player.method_31548 returns, both
        // slot checks pass, it holds a non-empty stack, and that stack's item is not kept.
        return slot.field_7871 != player.method_31548()
                && slot.method_7682()
                && slot.method_7674(player)
                && !slot.method_7677().method_7960()
                && !Config.kept(slot.method_7677().method_7909());
    }

    /**
     * Slot position in field_7761 plus the stack seen when the targets were collected.
     */
    private record Target(int index, class_1799 stack) {
    }
}
