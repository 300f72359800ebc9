// Stand-in for Minecraft's input that pressed a widget.
package net.minecraft;

public class class_11907 {
}
