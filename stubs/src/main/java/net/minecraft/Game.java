// Stand-in for the game itself: starts the mods as Fabric would, then plays one command line at a time and prints
// each frame. It runs inside the launcher's class loader, so the mods' mixins are applied to it.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.terraformersmc.modmenu.gui.ModsScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public final class Game {
    private final PrintStream out;
    private final List<JsonObject> mods;
    private final class_746 player = new class_746();
    private final class_310 client;
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private int mouseX;
    private int mouseY;

    private Game(PrintStream out, List<JsonObject> mods, Path gameDir) throws ReflectiveOperationException {
        this.out = out;
        this.mods = mods;
        new FabricLoader(gameDir);
        client = new class_310(player, new class_636(out));
        player.field_7512 = new class_1703(0, player.method_31548());
        for (Object initializer : entrypoints("client")) ((ClientModInitializer) initializer).onInitializeClient();
        for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.handlers()) {
            callback.register(dispatcher, null);
        }
    }

    /** Plays the lines of in until quit or their end, then stops the client. */
    public static void run(BufferedReader in, PrintStream out, Path gameDir, List<JsonObject> mods)
            throws IOException, ReflectiveOperationException {
        Game game = new Game(out, mods, gameDir);
        for (String line; (line = in.readLine()) != null && !line.strip().equals("quit"); ) {
            out.println("> " + line);
            try {
                game.play(line.strip().split(" ", 2));
            } catch (IllegalArgumentException exception) {
                out.println("error: " + exception.getMessage());
            }
            for (ClientTickEvents.EndTick handler : ClientTickEvents.END_CLIENT_TICK.handlers()) {
                handler.onEndTick(game.client);
            }
            game.frame();
        }
        for (ClientLifecycleEvents.ClientStopping handler : ClientLifecycleEvents.CLIENT_STOPPING.handlers()) {
            handler.onClientStopping(game.client);
        }
    }

    private void play(String[] command) throws ReflectiveOperationException {
        String rest = command.length > 1 ? command[1] : "";
        String[] args = rest.split(" ");
        class_437 screen = client.field_1755;
        switch (command[0]) {
            case "chat" -> {
                try {
                    if (rest.startsWith("/")) dispatcher.execute(rest.substring(1), new FabricClientCommandSource() {});
                } finally {
                    client.method_1507(null);
                }
            }
            case "chest" -> {
                class_1707 menu = new class_1707(1, fill(new class_1263(27), args), player.method_31548());
                player.field_7512 = menu;
                client.method_1507(new class_476(menu));
            }
            case "give" -> fill(player.method_31548(), args);
            case "inventory" -> {
                player.field_7512 = new class_1703(0, player.method_31548());
                client.method_1507(new class_490(player.field_7512));
            }
            case "cursor" -> player.field_7512.cursor = rest.isEmpty() ? class_1799.field_8037 : stack(rest);
            case "modmenu" -> {
                ModsScreen modsScreen = new ModsScreen();
                client.method_1507(modsScreen);
                for (Object api : entrypoints("modmenu")) {
                    client.method_1507(((ModMenuApi) api).getModConfigScreenFactory().create(modsScreen));
                }
            }
            case "click", "scroll", "hover" -> {
                mouseX = Integer.parseInt(args[0]);
                mouseY = Integer.parseInt(args[1]);
                if (screen == null) return;
                if (command[0].equals("click")) screen.click(mouseX, mouseY);
                if (command[0].equals("scroll")) screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(args[2]));
            }
            case "type" -> {
                if (screen != null && screen.focused instanceof class_342 field) field.method_1852(field.text + rest);
            }
            case "erase" -> {
                if (screen != null && screen.focused instanceof class_342 field) {
                    field.method_1852(field.text.substring(0, Math.max(0, field.text.length() - Integer.parseInt(rest))));
                }
            }
            case "esc" -> {
                if (screen != null) screen.method_25419();
            }
            case "size" -> {
                client.width = Integer.parseInt(args[0]);
                client.height = Integer.parseInt(args[1]);
                if (screen != null) screen.init(client, client.width, client.height);
            }
            default -> throw new IllegalArgumentException("unknown command " + command[0]);
        }
    }

    private List<Object> entrypoints(String name) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all == null || !all.has(name)) continue;
            for (JsonElement entrypoint : all.getAsJsonArray(name)) {
                entrypoints.add(Class.forName(entrypoint.getAsString(), true, Game.class.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            }
        }
        return entrypoints;
    }

    /** Puts stacks written as ID or ID*COUNT into the first empty places of the inventory. */
    private static class_1263 fill(class_1263 inventory, String[] stacks) {
        int place = 0;
        for (String stack : stacks) {
            if (stack.isEmpty()) continue;
            while (!inventory.stacks[place].method_7960()) place++;
            inventory.stacks[place] = stack(stack);
        }
        return inventory;
    }

    private static class_1799 stack(String stack) {
        String[] parts = stack.split("\\*");
        for (class_1792 item : class_7923.field_41178) {
            if (class_7923.field_41178.method_10221(item).equals(parts[0])) {
                return new class_1799(item, parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
            }
        }
        throw new IllegalArgumentException("unknown item " + parts[0]);
    }

    private void frame() {
        class_437 screen = client.field_1755;
        if (screen == null) {
            out.println("no screen");
            return;
        }
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0);
        out.println("screen " + screen.getClass().getSimpleName() + " \"" + screen.field_22785.getString() + "\" "
                + screen.field_22789 + "x" + screen.field_22790 + ", mouse at " + mouseX + "," + mouseY);
        for (class_339 widget : screen.widgets) {
            if (widget.field_22764) out.println("  widget " + widget);
        }
        for (String drawn : graphics.drawn) out.println("  " + drawn);
    }
}
