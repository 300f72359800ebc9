// Stand-in for Minecraft's screen: keeps its widgets and routes clicks, scrolls, typing and Escape to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    final List<class_339> widgets = new ArrayList<>();
    class_339 focused;

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    /** Sizes the screen, drops its widgets and initialises it again, as on opening and on resize. */
    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        widgets.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void method_48265(class_339 widget) {
        if (focused != null) focused.focused = false;
        focused = widget;
        widget.focused = true;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        method_25420(graphics, mouseX, mouseY, delta);
        for (class_339 widget : widgets) widget.render(graphics, mouseX, mouseY, delta);
    }

    /**
     * Draws no background, while Minecraft's darkens or blurs what is behind the screen.
     */
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {
    }

    /**
     * Always returns false, while Minecraft's passes the scroll to the widget under the mouse.
     */
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    void click(double mouseX, double mouseY) {
        for (class_339 widget : widgets) {
            if (widget.field_22763 && widget.field_22764 && widget.isMouseOver(mouseX, mouseY)) {
                method_48265(widget);
                widget.onClick();
                return;
            }
        }
    }
}
