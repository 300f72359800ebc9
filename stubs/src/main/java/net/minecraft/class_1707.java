// Stand-in for Minecraft's generic container menu: the chest's slots, then the player's inventory slots.
package net.minecraft;

public class class_1707 extends class_1703 {
    class_1707(int syncId, class_1263 chest, class_1263 playerInventory) {
        super(syncId, chest, playerInventory);
    }
}
