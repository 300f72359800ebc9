// Stand-in for Minecraft's text renderer: every character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    public int method_27525(class_2561 text) {
        return text.getString().length() * 6;
    }

    public String method_27523(String text, int width) {
        return text.substring(0, Math.min(text.length(), width / 6));
    }
}
