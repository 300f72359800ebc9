// Stand-in for Minecraft's widget base: position, size, label, tooltip, hover and focus.
package net.minecraft;

/**
 * Keeps only position, size, label, tooltip, hover and focus, and clicking plays no sound, while
 * Minecraft's widget plays a click sound.
 */
public abstract class class_339 {
    private int x;
    private int y;
    public int field_22758;
    public int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private class_2561 label;
    private class_7919 tooltip;
    private boolean hovered;
    boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 label) {
        this.x = x;
        this.y = y;
        field_22758 = width;
        field_22759 = height;
        this.label = label;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }

    public class_2561 method_25369() {
        return label;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public boolean method_25367() {
        return hovered;
    }

    public boolean method_25370() {
        return focused;
    }

    /**
     * Adds nothing, while Minecraft's puts the widget's title narration.
     */
    protected void method_37021(class_6382 output) {
    }

    protected abstract void method_47399(class_6382 output);

    protected abstract void method_75752(class_332 graphics, int mouseX, int mouseY, float delta);

    boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    void onClick() {
    }

    void render(class_332 graphics, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        hovered = isMouseOver(mouseX, mouseY);
        method_75752(graphics, mouseX, mouseY, delta);
        if (hovered && tooltip != null) graphics.method_51438(null, tooltip.text, mouseX, mouseY);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + x + "," + y + " " + field_22758 + "x" + field_22759 + " \""
                + label.getString() + "\"" + (field_22763 ? "" : " inactive");
    }
}
