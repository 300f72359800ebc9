package me.dortarex.chestsweep;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.loader.impl.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Plays the stand-in game with the mod, as the loader starts it, and reads what each frame shows. */
class GameTest {
    // Places at the default 427x240 window.
    private static final String FIRST_CELL = "click 55 90";
    private static final String NEXT = "click 365 180";
    private static final String PREVIOUS = "click 50 180";
    private static final String FILTER = "click 320 60";
    private static final String DONE = "click 340 210";
    private static final String SWEEP = "click 310 50";

    @TempDir
    Path game;

    /** A step of a run that is not an input line, done when the game reads its next line. */
    interface Action {
        void run() throws IOException;
    }

    /** Runs the game on the steps; element i of the result is what the i-th line printed. */
    private List<String> play(Object... steps) throws Exception {
        Iterator<Object> next = List.of(steps).iterator();
        BufferedReader in = new BufferedReader(Reader.nullReader()) {
            @Override
            public String readLine() throws IOException {
                while (next.hasNext()) {
                    Object step = next.next();
                    if (step instanceof String line) return line;
                    ((Action) step).run();
                }
                return null;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launcher.run(in, new PrintStream(out, true, UTF_8), game);
        return List.of(out.toString(UTF_8).split("(?m)^> "));
    }

    private Path keepFile() {
        return game.resolve("config/chestsweep.txt");
    }

    private void keep(String... ids) throws IOException {
        Files.createDirectories(game.resolve("config"));
        Files.write(keepFile(), List.of(ids));
    }

    private static void shows(String frame, String part) {
        assertTrue(frame.contains(part), () -> "no " + part + " in\n" + frame);
    }

    private static long count(String frame, String part) {
        return frame.lines().filter(line -> line.contains(part)).count();
    }

    @Test
    void commandOpensTheKeepListOnTheNextTick() throws Exception {
        List<String> frames = play("chat /chestsweep", "chat /nothere");
        shows(frames.get(1), "screen KeepListScreen \"Chest Sweep\"");
        shows(frames.get(2), "error: Unknown or incomplete command: nothere");
        shows(frames.get(2), "no screen");
    }

    @Test
    void modMenuOpensTheKeepListAndDoneReturnsToTheModsList() throws Exception {
        List<String> frames = play("modmenu", DONE);
        shows(frames.get(1), "screen KeepListScreen");
        shows(frames.get(2), "screen ModsScreen \"Mods\"");
    }

    @Test
    void browsingSearchesFiltersAndPages() throws Exception {
        keep("minecraft:stone", "minecraft:dirt");
        List<String> frames = play("chat /chestsweep", NEXT, NEXT, PREVIOUS, "scroll 60 90 1", "scroll 60 90 -1",
                "size 427 250", "type Diamond", "erase 7", "type minecraft:snow", "type zzz", "erase 17",
                "type st", FILTER, "size 427 240");
        // Kept items come first, then the rest by name.
        shows(frames.get(1), "item minecraft:dirt*1 at 51,85");
        shows(frames.get(1), "\"Page 1 of 2\"");
        shows(frames.get(2), "\"Page 2 of 2\"");
        shows(frames.get(3), "\">\" inactive");
        shows(frames.get(4), "\"Page 1 of 2\"");
        shows(frames.get(5), "\"Page 1 of 2\"");
        shows(frames.get(6), "\"Page 2 of 2\"");
        shows(frames.get(7), "\"Page 2 of 2\"");
        // By display name, then by id.
        assertEquals(3, count(frames.get(8), "item minecraft:diamond"));
        assertEquals(3, count(frames.get(8), "item "));
        assertEquals(2, count(frames.get(10), "item minecraft:snow"));
        assertEquals(2, count(frames.get(10), "item "));
        shows(frames.get(11), "\"No items found\"");
        assertEquals(0, count(frames.get(11), "item "));
        assertTrue(count(frames.get(13), "item ") > 2);
        shows(frames.get(14), "\"Kept only\"");
        assertEquals(1, count(frames.get(14), "item minecraft:stone"));
        assertEquals(1, count(frames.get(14), "item "));
        // A resize keeps query and filter.
        shows(frames.get(15), "text \"st\"");
        shows(frames.get(15), "\"Kept only\"");
        assertEquals(1, count(frames.get(15), "item minecraft:stone"));
        assertEquals(1, count(frames.get(15), "item "));
    }

    @Test
    void clickingACellKeepsTheItemAndSavesAtOnce() throws Exception {
        List<String> frames = play("chat /chestsweep", FIRST_CELL);
        shows(frames.get(2), "\"Andesite: Kept\"");
        shows(frames.get(2), "\"1 kept\"");
        assertEquals(List.of("minecraft:andesite"), Files.readAllLines(keepFile()));

        frames = play("chat /chestsweep", (Action) () -> Files.delete(keepFile()), "quit");
        shows(frames.get(1), "\"Andesite: Kept\"");
        assertEquals(List.of("minecraft:andesite"), Files.readAllLines(keepFile()));
    }

    @Test
    void sweepThrowsTheUnkeptChestStacksOnly() throws Exception {
        keep("minecraft:stone");
        List<String> frames = play("give minecraft:dirt*3",
                "chest minecraft:stone*10 minecraft:dirt*5 minecraft:cobblestone*64",
                "cursor minecraft:apple", SWEEP, "cursor", SWEEP);
        shows(frames.get(2), "\"Sweep 2 unkept stacks\"\n");
        shows(frames.get(3), "\"Sweep 2 unkept stacks\" inactive");
        assertFalse(frames.get(4).contains("threw"));
        shows(frames.get(5), "\"Sweep 2 unkept stacks\"\n");
        assertEquals(2, count(frames.get(6), "threw"));
        shows(frames.get(6), "threw minecraft:dirt*5");
        shows(frames.get(6), "threw minecraft:cobblestone*64");
        shows(frames.get(6), "item minecraft:stone*10");
        shows(frames.get(6), "item minecraft:dirt*3");
    }

    @Test
    void sweepButtonSitsRightOfChestsOnly() throws Exception {
        List<String> frames = play("inventory", "chest minecraft:dirt", "size 200 240");
        assertFalse(frames.get(1).contains("DropButton"));
        shows(frames.get(2), "widget DropButton 303,41 20x20");
        assertFalse(frames.get(3).contains("DropButton"));
    }

    @Test
    void unreadableKeepListTurnsSweepingAndTogglingOff() throws Exception {
        Files.createDirectories(keepFile());
        List<String> frames = play("chest minecraft:dirt", "hover 310 50", "chat /chestsweep", FIRST_CELL, "quit");
        shows(frames.get(2), "\"Sweep 1 unkept stacks\" inactive");
        shows(frames.get(2), "tooltip \"The keep list could not be loaded, so sweeping is off\"");
        shows(frames.get(3), "\"Keep list not loaded\"");
        shows(frames.get(4), "\"Andesite: Dropped\" inactive");
        assertTrue(Files.isDirectory(keepFile()));
        try (var entries = Files.list(keepFile())) {
            assertEquals(0, entries.count());
        }
    }

    @Test
    void failedSaveShowsTheErrorAndDoneKeepsTheScreenOpen() throws Exception {
        List<String> frames = play("chat /chestsweep", (Action) () -> Files.createDirectories(keepFile()), FIRST_CELL,
                DONE);
        shows(frames.get(2), "\"The keep list could not be saved\"");
        shows(frames.get(3), "screen KeepListScreen");
    }
}
