/*
 * Button drawn through the shared Ui.button frame, with a selected flag that is passed only to
 * that frame drawing. The label is centred horizontally and drawn (height - 8) / 2 pixels down,
 * for example 6px on a 20px button. It switches to Ui.DISABLED when field_22763 is false.
 */
package me.dortarex.chestsweep.ui;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

final class PixelButton extends class_4185 {
    private boolean selected;

    PixelButton(int x, int y, int width, int height, class_2561 label, class_4185.class_4241 action) {
        super(x, y, width, height, label, action, field_40754);
    }

    void setSelected(boolean value) {
        selected = value;
    }

    @Override
    protected void method_75752(class_332 graphics, int mouseX, int mouseY, float delta) {
        Ui.button(graphics, method_46426(), method_46427(), field_22758, field_22759, field_22763, method_25367(),
                selected);
        graphics.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + field_22758 / 2,
                method_46427() + (field_22759 - 8) / 2, field_22763 ? Ui.TEXT : Ui.DISABLED);
    }
}
