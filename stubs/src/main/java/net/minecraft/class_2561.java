// Stand-in for Minecraft's text: literal or translated parts; keys resolve from every assets/*/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Style is not kept: method_54663 ignores the color and returns the text unchanged, while
 * Minecraft's sets the color in the text's style.
 */
public class class_2561 {
    private static Map<String, String> language;
    private final String content;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public String getString() {
        StringBuilder text = new StringBuilder(args == null ? content : translate());
        for (class_2561 sibling : siblings) text.append(sibling.getString());
        return text.toString();
    }

    private String translate() {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof class_2561 text ? text.getString() : args[i];
        }
        return String.format(language().getOrDefault(content, content), values);
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(content, args);
        copy.siblings.addAll(siblings);
        return copy;
    }

    public class_2561 method_27693(String text) {
        return method_10852(method_43470(text));
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_2561 method_54663(int color) {
        return this;
    }

    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        language = new HashMap<>();
        try {
            for (URL url : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException alreadyOpen) {
                        // Opened by an earlier run.
                    }
                }
                try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
                    for (Path file : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).toList()) {
                        if (Files.isRegularFile(file)) {
                            language.putAll(new Gson().fromJson(Files.readString(file),
                                    new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException exception) {
            throw new IllegalStateException("Cannot read the language files", exception);
        }
        return language;
    }
}
