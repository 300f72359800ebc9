package me.dortarex.chestsweep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeepListTest {
    @TempDir
    Path dir;

    @Test
    void toggledIdsSurviveSaveAndLoad() throws IOException {
        KeepList list = new KeepList(dir.resolve("config"));
        list.load();
        assertEquals(0, list.size());
        list.toggle("minecraft:stone");
        list.save();

        KeepList reloaded = new KeepList(dir.resolve("config"));
        reloaded.load();
        assertTrue(reloaded.contains("minecraft:stone"));
        assertEquals(1, reloaded.size());
        reloaded.toggle("minecraft:stone");
        assertFalse(reloaded.contains("minecraft:stone"));
    }

    @Test
    void folderInPlaceOfTheFileFailsLoadAndSave() throws IOException {
        Files.createDirectories(dir.resolve("chestsweep.txt"));
        KeepList list = new KeepList(dir);
        assertThrows(IOException.class, list::load);
        assertThrows(IOException.class, list::save);
    }
}
