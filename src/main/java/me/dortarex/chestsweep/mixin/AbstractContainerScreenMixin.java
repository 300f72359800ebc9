/*
 * Adds one DropButton to class_476 screens, which are built on class_465, and keeps it beside the
 * container panel. The button is created at the end of method_25426. Its position is recomputed at
 * the start of every method_25394 call, so it follows changes in the panel position and screen
 * size. The code treats the shadowed field_2776, field_2800 and field_2792 as the panel's left,
 * top and width.
 */
package me.dortarex.chestsweep.mixin;

import me.dortarex.chestsweep.ui.DropButton;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_476;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin extends class_437 {
    @Shadow
    protected int field_2776;
    @Shadow
    protected int field_2800;
    @Shadow
    protected int field_2792;

    @Unique
    private DropButton chestsweep$button;

    private AbstractContainerScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void chestsweep$addButton(CallbackInfo info) {
        // The reference is reset first, so a screen that initialises again never keeps an old
        // button, and a screen of another type ends with none, which makes positioning a no-op.
        chestsweep$button = null;
        if ((Object) this instanceof class_476 screen) {
            chestsweep$button = method_37063(new DropButton(0, 0, screen.method_17577()));
            chestsweep$positionButton();
        }
    }

    @Inject(method = "method_25394", at = @At("HEAD"))
    private void chestsweep$positionButton(class_332 graphics, int mouseX, int mouseY, float delta,
            CallbackInfo info) {
        chestsweep$positionButton();
    }

    /** Places the button right of the container, or left of it when the right side has no room. */
    @Unique
    private void chestsweep$positionButton() {
        if (chestsweep$button == null) return;
        int right = field_2776 + field_2792 + 2;
        // Example: left 100, width 176 and screen width 320 give right 278, and 278 + 20 = 298
        // fits, so x is 278. With a screen width of 290 it does not fit, so x is 100 - 22 = 78.
        int buttonX = right + 20 <= field_22789 ? right : field_2776 - 22;
        // If even the left-hand spot is negative, for example left 10 gives -12, field_22764 is
        // set false for the button.
        chestsweep$button.field_22764 = buttonX >= 0;
        // The top is clamped so the button is never placed above y 0.
        chestsweep$button.method_48229(buttonX, Math.max(0, field_2800 + 4));
    }
}
