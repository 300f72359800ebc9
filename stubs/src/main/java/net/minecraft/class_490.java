// Stand-in for Minecraft's inventory screen: a container screen over the player's own inventory.
package net.minecraft;

public class class_490 extends class_465<class_1703> {
    class_490(class_1703 menu) {
        super(menu, class_2561.method_43470("Inventory"));
    }
}
