package me.dortarex.chestsweep;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;

/** The kept item ids, stored one a line in chestsweep.txt in the config directory. */
public final class KeepList {
    private final Path file;
    private final Set<String> ids = new TreeSet<>();

    public KeepList(Path configDir) {
        this.file = configDir.resolve("chestsweep.txt");
    }

    /** A missing file loads as an empty list; any other read failure throws. */
    public void load() throws IOException {
        ids.clear();
        try {
            for (String line : Files.readAllLines(file)) {
                if (!line.isBlank()) ids.add(line.strip());
            }
        } catch (NoSuchFileException missing) {
            // Nothing saved yet.
        }
    }

    public void save() throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, ids);
    }

    public boolean contains(String id) {
        return ids.contains(id);
    }

    public int size() {
        return ids.size();
    }

    public void toggle(String id) {
        if (!ids.remove(id)) ids.add(id);
    }
}
