/*
 * Builds the mod's screen look from color constants and runs of method_25294 calls on a class_332,
 * each placed at the given x, y plus fixed offsets. panel frames a box with a header band and
 * centres the bin shape in it. button picks its colors from three flags, and text prefixes message
 * keys. No state is kept.
 */
package me.dortarex.chestsweep.ui;

import net.minecraft.class_2561;
import net.minecraft.class_332;

public final class Ui {
    public static final int INK = 0xFF24271F;
    public static final int TEXT = 0xFFF3E9CE;
    public static final int MUTED = 0xFFB8B799;
    public static final int DISABLED = 0xFF828575;
    public static final int BRASS = 0xFFD6B76F;
    public static final int GREEN = 0xFFBBDB83;

    private Ui() {}

    public static class_2561 text(String key, Object... args) {
        // text("title", n) passes "chestsweep.title" and n to class_2561.method_43469.
        return class_2561.method_43469("chestsweep." + key, args);
    }

    public static void panel(class_332 graphics, int x, int y, int w, int h) {
        // Comes first and sits 3 right and 4 down, so later spans leave only its right and lower
        // edge showing.
        graphics.method_25294(x + 3, y + 4, x + w + 3, y + h + 4, 0x80000000);
        // With the next span this covers the frame except a 2-by-2 notch at each corner.
        graphics.method_25294(x + 2, y, x + w - 2, y + h, INK);
        graphics.method_25294(x, y + 2, x + w, y + h - 2, INK);
        graphics.method_25294(x + 2, y + 2, x + w - 2, y + h - 2, 0xFF777B59);
        graphics.method_25294(x + 4, y + 4, x + w - 4, y + h - 4, 0xFFD4CBB0);
        graphics.method_25294(x + 4, y + 4, x + w - 4, y + 36, 0xFF363D2D);
        graphics.method_25294(x + 4, y + 36, x + w - 4, y + 38, BRASS);
        graphics.method_25294(x + 4, y + h - 5, x + w - 4, y + h - 4, 0xFF968D72);
        // Makes four 4-by-4 INK studs with 2-by-2 BRASS centres, at x + 1 or x + w - 5 and y + 1
        // or y + h - 5.
        for (int cornerX : new int[] {x + 1, x + w - 5}) {
            for (int cornerY : new int[] {y + 1, y + h - 5}) {
                graphics.method_25294(cornerX, cornerY, cornerX + 4, cornerY + 4, INK);
                graphics.method_25294(cornerX + 1, cornerY + 1, cornerX + 3, cornerY + 3, BRASS);
            }
        }
        graphics.method_25294(x + 12, y + 9, x + 36, y + 31, INK);
        graphics.method_25294(x + 13, y + 10, x + 35, y + 30, 0xFF606C43);
        // The inner square spans 13 to 35 across and 10 to 30 down, so a 10-by-10 bin at 19, 15
        // leaves 6 at each side and 5 above and below.
        bin(graphics, x + 19, y + 15, TEXT);
    }

    public static void button(class_332 graphics, int x, int y, int w, int h, boolean active, boolean focused,
            boolean selected) {
        // An inactive button keeps this face even when selected, and selected wins over focused.
        int face = !active ? 0xFF55594B
                : selected ? 0xFF596E3D
                : focused ? 0xFF5A6545
                : 0xFF3E4733;
        // BRASS needs active and focused, but GREEN needs only selected, so an inactive selected
        // button gets a GREEN edge.
        int edge = active && focused ? BRASS
                : selected ? GREEN
                : 0xFF8C9274;
        graphics.method_25294(x, y, x + w, y + h, INK);
        graphics.method_25294(x + 1, y + 1, x + w - 1, y + h - 2, face);
        graphics.method_25294(x + 1, y + 1, x + w - 1, y + 2, edge);
        graphics.method_25294(x + 1, y + 2, x + 2, y + h - 2, edge);
        graphics.method_25294(x + 2, y + h - 2, x + w - 1, y + h - 1, 0xFF303629);
        // These overwrite the right column and the darker bottom row set just before.
        if (active && focused) {
            graphics.method_25294(x + w - 2, y + 1, x + w - 1, y + h - 1, BRASS);
            graphics.method_25294(x + 1, y + h - 2, x + w - 1, y + h - 1, BRASS);
        }
    }

    // 10x10 trash-can icon
    public static void bin(class_332 graphics, int x, int y, int color) {
        // Uses only the passed color, so panel can tint it TEXT.
        graphics.method_25294(x + 3, y, x + 7, y + 1, color);
        graphics.method_25294(x + 3, y + 1, x + 4, y + 2, color);
        graphics.method_25294(x + 6, y + 1, x + 7, y + 2, color);
        graphics.method_25294(x, y + 2, x + 10, y + 3, color);
        graphics.method_25294(x + 1, y + 3, x + 2, y + 9, color);
        graphics.method_25294(x + 8, y + 3, x + 9, y + 9, color);
        graphics.method_25294(x + 2, y + 9, x + 8, y + 10, color);
    }

    // small check mark
    public static void check(class_332 graphics, int x, int y) {
        graphics.method_25294(x, y + 2, x + 1, y + 4, GREEN);
        graphics.method_25294(x + 1, y + 3, x + 2, y + 5, GREEN);
        graphics.method_25294(x + 2, y + 2, x + 3, y + 4, GREEN);
        graphics.method_25294(x + 3, y + 1, x + 4, y + 3, GREEN);
        graphics.method_25294(x + 4, y, x + 5, y + 2, GREEN);
    }
}
