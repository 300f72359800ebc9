// Stand-in for Minecraft's registry: entries in registration order, each with its id.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<T, String> ids = new LinkedHashMap<>();

    void register(String id, T entry) {
        ids.put(entry, id);
    }

    public String method_10221(T entry) {
        return ids.get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}
