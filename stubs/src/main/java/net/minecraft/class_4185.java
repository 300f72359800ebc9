// Stand-in for Minecraft's button: pressing it calls its action.
package net.minecraft;

/**
 * The narration supplier passed in is ignored, while Minecraft's button uses it for narration.
 */
public abstract class class_4185 extends class_4264 {
    protected static final class_7841 field_40754 = new class_7841() {};
    private final class_4241 action;

    protected class_4185(int x, int y, int width, int height, class_2561 label, class_4241 action,
            class_7841 narration) {
        super(x, y, width, height, label);
        this.action = action;
    }

    @Override
    public void method_25306(class_11907 input) {
        action.onPress(this);
    }

    @Override
    protected void method_47399(class_6382 output) {
        method_37021(output);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }
}
