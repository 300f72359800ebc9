// Stand-in for Minecraft's slot: one place of an inventory, shown in a menu.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public int field_7874;

    class_1735(class_1263 inventory, int index) {
        field_7871 = inventory;
        this.index = index;
    }

    public boolean method_7682() {
        return true;
    }

    public boolean method_7674(class_746 player) {
        return true;
    }

    public class_1799 method_7677() {
        return field_7871.stacks[index];
    }

    void set(class_1799 stack) {
        field_7871.stacks[index] = stack;
    }
}
