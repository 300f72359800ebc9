// Stand-in for Minecraft's draw context: nothing is rendered; texts, tooltips and items are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders nothing; calls only add lines to drawn, and method_25294 ignores its fill entirely,
 * unlike Minecraft's, which draws to the screen.
 */
public class class_332 {
    final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(renderer, text.getString(), x, y, color, shadow);
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add("text \"" + text + "\" at " + x + "," + y);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_51439(renderer, text, centerX - renderer.method_27525(text) / 2, y, color, true);
    }

    public void method_51438(class_327 renderer, class_2561 text, int x, int y) {
        drawn.add("tooltip \"" + text.getString().replace("\n", " | ") + "\"");
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) drawn.add("item " + stack + " at " + x + "," + y);
    }
}
