// Stand-in for Minecraft's item stack: an item and a count.
package net.minecraft;

/**
 * Has no components, so method_7973 compares item and count only, while Minecraft's also compares
 * components.
 */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    final int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799 method_7972() {
        return new class_1799(item, count);
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.count == b.count;
    }

    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(item) + "*" + count;
    }
}
