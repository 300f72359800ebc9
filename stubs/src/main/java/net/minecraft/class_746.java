// Stand-in for Minecraft's client player: its inventory and the menu it has open.
package net.minecraft;

public class class_746 {
    private final class_1263 inventory = new class_1263(36);
    public class_1703 field_7512;

    public class_1263 method_31548() {
        return inventory;
    }
}
