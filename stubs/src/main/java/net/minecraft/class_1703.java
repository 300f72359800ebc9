// Stand-in for Minecraft's menu (screen handler): its slots, sync id and the stack on the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    class_1799 cursor = class_1799.field_8037;

    class_1703(int syncId, class_1263... inventories) {
        field_7763 = syncId;
        for (class_1263 inventory : inventories) {
            for (int i = 0; i < inventory.stacks.length; i++) {
                class_1735 slot = new class_1735(inventory, i);
                slot.field_7874 = field_7761.size();
                field_7761.add(slot);
            }
        }
    }

    public class_1799 method_34255() {
        return cursor;
    }
}
