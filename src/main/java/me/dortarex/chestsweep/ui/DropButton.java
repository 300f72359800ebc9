/*
 * A 20x20 sweep button bound to one menu. Each frame it asks Dropper for the eligible count and
 * for availability. It enables itself only when a sweep is possible and would click at least one
 * slot, and a press passes the menu to Dropper.sweep. The label and tooltip are rebuilt only when
 * the count or the availability changes.
 */
package me.dortarex.chestsweep.ui;

import me.dortarex.chestsweep.Config;
import me.dortarex.chestsweep.Dropper;

import net.minecraft.class_11907;
import net.minecraft.class_1703;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

/** Sweep button on container screens; its tooltip explains the current state. */
public final class DropButton extends class_4264 {
    private final class_1703 menu;
    /**
     * Starts at -1, which no real count equals, so the first render always builds the label and
     * tooltip.
     */
    private int previousCount = -1;
    private boolean previousAvailable;

    public DropButton(int x, int y, class_1703 menu) {
        super(x, y, 20, 20, Ui.text("sweep", 0));
        this.menu = menu;
    }

    @Override
    protected void method_75752(class_332 graphics, int mouseX, int mouseY, float delta) {
        int count = Dropper.count(menu);
        boolean available = Dropper.available(menu);
        this.field_22763 = available && count > 0;

        if (count != previousCount || available != previousAvailable) {
            method_25355(Ui.text("sweep", count));
            // Load failure is tested first because an unloaded list also makes available false.
            // For example, a loaded list, an available menu and 3 eligible slots give the
            // sweep_hint text with 3.
            method_47400(class_7919.method_47407(!Config.ready() ? Ui.text("load_error")
                    : !available ? Ui.text("empty_cursor")
                    : count == 0 ? Ui.text("nothing_to_drop")
                    : Ui.text("sweep_hint", count)));
            previousCount = count;
            previousAvailable = available;
        }

        Ui.button(graphics, method_46426(), method_46427(), field_22758, field_22759, field_22763, method_25367(),
                false);
        // Centres the 10px icon: (20 - 10) / 2 gives a 5px offset on each axis.
        Ui.bin(graphics, method_46426() + (field_22758 - 10) / 2, method_46427() + (field_22759 - 10) / 2,
                field_22763 ? Ui.TEXT : Ui.DISABLED);
    }

    @Override
    public void method_25306(class_11907 input) {
        Dropper.sweep(menu);
    }

    @Override
    protected void method_47399(class_6382 output) {
        method_37021(output);
    }
}
