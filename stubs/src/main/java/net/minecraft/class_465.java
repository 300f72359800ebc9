// Stand-in for Minecraft's container screen: a 176x166 background centred in the window, showing its menu's slots.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2776;
    protected int field_2800;
    protected int field_2792 = 176;
    private final T menu;

    protected class_465(T menu, class_2561 title) {
        super(title);
        this.menu = menu;
    }

    public T method_17577() {
        return menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        super.method_25394(graphics, mouseX, mouseY, delta);
        for (class_1735 slot : menu.field_7761) {
            // Places items in a 9-wide grid by slot index, while Minecraft uses each slot's own x
            // and y.
            graphics.method_51427(slot.method_7677(), field_2776 + 8 + slot.field_7874 % 9 * 18,
                    field_2800 + 18 + slot.field_7874 / 9 * 18);
        }
    }
}
