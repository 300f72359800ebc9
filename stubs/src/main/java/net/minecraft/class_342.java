// Stand-in for Minecraft's text field: a change of its text reaches its listener.
package net.minecraft;

import java.util.function.Consumer;

/**
 * Ignores the background, color and placeholder settings, which Minecraft's text field uses when
 * drawing.
 */
public class class_342 extends class_339 {
    private final class_327 renderer;
    String text = "";
    private int maxLength = 32;
    private String suggestion;
    private Consumer<String> listener;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 label) {
        super(x, y, width, height, label);
        this.renderer = renderer;
    }

    public void method_1858(boolean drawsBackground) {
    }

    public void method_1868(int color) {
    }

    /**
     * Unlike Minecraft's, this does not cut text that is already longer than the new limit.
     */
    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_47404(class_2561 placeholder) {
    }

    public void method_1852(String text) {
        this.text = text.substring(0, Math.min(text.length(), maxLength));
        if (listener != null) listener.accept(this.text);
    }

    public void method_1887(String suggestion) {
        this.suggestion = suggestion;
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void method_75752(class_332 graphics, int mouseX, int mouseY, float delta) {
        graphics.method_51433(renderer, text.isEmpty() && suggestion != null ? suggestion : text, method_46426() + 4,
                method_46427() + (field_22759 - 8) / 2, 0, true);
    }

    @Override
    protected void method_47399(class_6382 output) {
        method_37021(output);
    }
}
