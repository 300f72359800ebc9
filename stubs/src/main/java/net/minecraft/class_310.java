// Stand-in for Minecraft's client: the player, the interaction manager, the window size and the current screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    int width = 427;
    int height = 240;

    class_310(class_746 player, class_636 interactionManager) {
        instance = this;
        field_1724 = player;
        field_1761 = interactionManager;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, width, height);
    }
}
