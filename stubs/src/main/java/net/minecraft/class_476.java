// Stand-in for Minecraft's chest screen.
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    class_476(class_1707 menu) {
        super(menu, class_2561.method_43470("Chest"));
    }
}
