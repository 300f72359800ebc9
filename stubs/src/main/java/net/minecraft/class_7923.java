// Stand-in for Minecraft's registries: the item registry holds air and the items listed in items.txt.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.stream.Collectors;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static {
        field_41178.register("minecraft:air", class_1802.field_8162);
        try (BufferedReader items = new BufferedReader(new InputStreamReader(
                class_7923.class.getResourceAsStream("/items.txt"), StandardCharsets.UTF_8))) {
            for (String id : items.lines().filter(line -> !line.isBlank()).toList()) {
                // The display name is made from the id: minecraft:oak_planks is "Oak Planks".
                String name = Arrays.stream(id.substring(id.indexOf(':') + 1).split("_"))
                        .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                        .collect(Collectors.joining(" "));
                field_41178.register(id, new class_1792(name));
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    private class_7923() {
    }
}
