// Stand-in for Minecraft's inventory: a fixed number of stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1263 {
    final class_1799[] stacks;

    class_1263(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }
}
