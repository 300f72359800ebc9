// Stand-in for Minecraft's slot action type: only THROW is used.
package net.minecraft;

public enum class_1713 {
    field_7795
}
