// Stand-in for Minecraft's narration output: nothing is read aloud here.
package net.minecraft;

public class class_6382 {
}
