// Stand-in for Minecraft's pressable widget: a click presses it.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    protected class_4264(int x, int y, int width, int height, class_2561 label) {
        super(x, y, width, height, label);
    }

    public abstract void method_25306(class_11907 input);

    @Override
    void onClick() {
        method_25306(new class_11907());
    }
}
