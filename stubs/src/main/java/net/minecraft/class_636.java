// Stand-in for Minecraft's interaction manager: clicks a slot of the open menu.
package net.minecraft;

import java.io.PrintStream;

public class class_636 {
    private final PrintStream out;

    class_636(PrintStream out) {
        this.out = out;
    }

    public void method_2906(int syncId, int slotId, int button, class_1713 mode, class_746 player) {
        class_1703 menu = player.field_7512;
        if (menu.field_7763 != syncId || mode != class_1713.field_7795) return;
        class_1735 slot = menu.field_7761.get(slotId);
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) return;
        // Button 1 throws the whole stack, button 0 a single item.
        int thrown = button == 1 ? stack.count : 1;
        class_1799 rest = new class_1799(stack.method_7909(), stack.count - thrown);
        slot.set(rest.method_7960() ? class_1799.field_8037 : rest);
        out.println("threw " + new class_1799(stack.method_7909(), thrown));
    }
}
