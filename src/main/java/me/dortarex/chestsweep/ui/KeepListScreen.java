/*
 * Full-screen editor for the keep list. A search box and a kept-only toggle filter every
 * registered item except field_8162 into matching, which is paged through a fixed grid of
 * ItemButton cells. method_25426 derives the panel geometry from the screen size, creates the
 * widgets and then calls filter. filter rebuilds and sorts matching, and updatePage maps the
 * current page onto the cells and enables the arrows. Clicking a cell toggles its item and saves
 * at once, recording the outcome in saveFailed; closing saves again and keeps the screen open if
 * that save fails.
 */
package me.dortarex.chestsweep.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.dortarex.chestsweep.Config;

import net.minecraft.class_11907;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_6382;
import net.minecraft.class_7919;
import net.minecraft.class_7923;

public final class KeepListScreen extends class_437 {
    /**
     * Screen returned to on close; null when the screen is opened by the command.
     */
    private final class_437 parent;
    /**
     * Result of the last filter call, in display order; the cells show a page-sized window of it.
     */
    private final List<class_1792> matching = new ArrayList<>();
    private final List<ItemButton> cells = new ArrayList<>();

    private class_342 search;
    private PixelButton previous;
    private PixelButton next;
    /**
     * query, keptOnly and page live on the instance, so running method_25426 again rebuilds the
     * widgets with the same search, filter and page.
     */
    private String query = "";
    private boolean keptOnly;
    /**
     * Set when a cell save or the close-time save fails; the next successful cell save clears it.
     */
    private boolean saveFailed;
    private int page;
    private int x;
    private int y;
    private int panelWidth;
    private int panelHeight;
    private int columns;
    private int rows;
    private int gridX;
    private int gridY;

    public KeepListScreen() {
        this(null);
    }

    public KeepListScreen(class_437 parent) {
        super(class_2561.method_43470("Chest Sweep"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The panel is at most 364 wide with 8px side margins, and cells are 22px. Example: a 427
        // by 240 screen gives panel width 364, (364 - 24) / 22 = 15 columns, min(8, (240 - 148) /
        // 22) = 4 rows and panel height 140 + 88 = 228.
        panelWidth = Math.min(364, field_22789 - 16);
        columns = Math.max(1, (panelWidth - 24) / 22);
        rows = Math.max(1, Math.min(8, (field_22790 - 148) / 22));
        panelHeight = 140 + rows * 22;
        x = (field_22789 - panelWidth) / 2;
        y = (field_22790 - panelHeight) / 2;
        // Centres the columns in the panel: with width 364 and 15 columns, gridX is x + (364 -
        // 330) / 2 = x + 17.
        gridX = x + (panelWidth - columns * 22) / 2;
        gridY = y + 76;

        search = method_37063(new class_342(field_22793, x + 17, y + 53, panelWidth - 118,
                12, Ui.text("search")));
        search.method_1858(false);
        search.method_1868(Ui.TEXT);
        search.method_1880(128);
        search.method_47404(Ui.text("search"));
        search.method_1852(query);
        // The search text is set as the method_1887 value only while the query is empty, and the
        // listener below keeps that rule on each change.
        search.method_1887(query.isEmpty() ? Ui.text("search").getString() : null);
        // Every reported change goes back to page 0 and filters again at once.
        search.method_1863(value -> {
            query = value;
            search.method_1887(value.isEmpty() ? Ui.text("search").getString() : null);
            page = 0;
            filter();
        });

        PixelButton filterButton = method_37063(new PixelButton(x + panelWidth - 90, y + 46, 78, 22,
                Ui.text(keptOnly ? "kept_only" : "all_items"), button -> {
                    // Flips between all items and kept only, updates the label and selected look,
                    // and returns to page 0.
                    keptOnly = !keptOnly;
                    button.method_25355(Ui.text(keptOnly ? "kept_only" : "all_items"));
                    ((PixelButton) button).setSelected(keptOnly);
                    page = 0;
                    filter();
                }));
        filterButton.setSelected(keptOnly);

        // cells is rebuilt on each init to hold rows times columns buttons, and it must be filled
        // before filter runs, because pageCount divides by its size.
        cells.clear();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                cells.add(method_37063(new ItemButton(gridX + column * 22, gridY + row * 22)));
            }
        }

        int footer = gridY + rows * 22;
        previous = method_37063(new PixelButton(x + 12, footer + 6, 24, 20, class_2561.method_43470("<"),
                button -> changePage(-1)));
        previous.method_47400(class_7919.method_47407(Ui.text("previous")));
        next = method_37063(new PixelButton(x + panelWidth - 36, footer + 6, 24, 20,
                class_2561.method_43470(">"), button -> changePage(1)));
        next.method_47400(class_7919.method_47407(Ui.text("next")));
        PixelButton done = method_37063(new PixelButton(x + panelWidth - 92, footer + 34, 80, 20,
                class_2561.method_43471("gui.done"), button -> method_25419()));
        done.setSelected(true);
        // filter runs last because updatePage needs cells, previous and next to exist.
        filter();
        method_48265(search);
    }

    private void filter() {
        // Matching is case-insensitive on the trimmed query against either the display name or the
        // registry id string, so "  STONE " is tested as "stone".
        String needle = query.strip().toLowerCase(Locale.ROOT);
        matching.clear();
        for (class_1792 item : class_7923.field_41178) {
            // field_8162 is skipped, so it never appears as a cell.
            if (item == class_1802.field_8162) continue;
            if (keptOnly && !Config.kept(item)) continue;
            if (needle.isEmpty()
                    || item.method_63680().getString().toLowerCase(Locale.ROOT).contains(needle)
                    || class_7923.field_41178.method_10221(item).toString().contains(needle)) {
                matching.add(item);
            }
        }
        // Kept items first, then alphabetical by display name.
        matching.sort(Comparator.<class_1792, Boolean>comparing(item -> !Config.kept(item))
                .thenComparing(item -> item.method_63680().getString().toLowerCase(Locale.ROOT)));
        updatePage();
    }

    private int pageCount() {
        // Ceiling division with at least one page: 0 items give 1 page, and 31 items on 15 cells
        // give (31 + 14) / 15 = 3 pages.
        return Math.max(1, (matching.size() + cells.size() - 1) / cells.size());
    }

    private void changePage(int direction) {
        // Clamped so the arrows and the scroll wheel never move outside 0 to pageCount - 1.
        page = Math.clamp(page + direction, 0, pageCount() - 1);
        updatePage();
    }

    private void updatePage() {
        // Clamped again because a toggle in kept-only mode refilters without resetting page, and
        // that can shrink matching below the current page.
        page = Math.clamp(page, 0, pageCount() - 1);
        for (int i = 0; i < cells.size(); i++) {
            int index = page * cells.size() + i;
            // Cells past the end of matching get null, which blanks and disables them.
            cells.get(i).setItem(index < matching.size() ? matching.get(index) : null);
        }
        previous.field_22763 = page > 0;
        next.field_22763 = page < pageCount() - 1;
    }

    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {
        graphics.method_25294(0, 0, field_22789, field_22790, 0xb0101010);
        Ui.panel(graphics, x, y, panelWidth, panelHeight);
        Ui.button(graphics, x + 12, y + 46, panelWidth - 108, 22, true, search.method_25370(), false);
        graphics.method_25294(x + 14, y + 48, x + panelWidth - 98, y + 65, Ui.INK);
        // The grid backdrop reaches 2px beyond the cells on the left and top and 1px on the right
        // and bottom.
        graphics.method_25294(gridX - 2, gridY - 2, gridX + columns * 22 + 1, gridY + rows * 22 + 1, 0xff90876e);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        super.method_25394(graphics, mouseX, mouseY, delta);
        graphics.method_51439(field_22793, field_22785, x + 44, y + 10, Ui.TEXT, false);
        graphics.method_51439(field_22793, Ui.text("subtitle"), x + 44, y + 24, Ui.MUTED, false);

        int footer = gridY + rows * 22;
        class_2561 pageLabel = Ui.text("page", page + 1, pageCount());
        graphics.method_51439(field_22793, pageLabel, x + (panelWidth - field_22793.method_27525(pageLabel)) / 2,
                footer + 12, Ui.INK, false);
        // Priority: load failure, then save failure, then the kept count.
        class_2561 status = !Config.ready() ? Ui.text("load_error_short")
                : saveFailed ? Ui.text("save_error")
                : Ui.text("kept_count", Config.kept());
        // A width of panelWidth - 116 ends the text at x + panelWidth - 104, left of the Done
        // button, which starts at panelWidth - 92.
        graphics.method_51433(field_22793, field_22793.method_27523(status.getString(), panelWidth - 116), x + 12,
                footer + 40, Config.ready() && !saveFailed ? 0xff40532b : 0xffaa2222, false);
        // The status line may be trimmed, so errors show in full as a tooltip.
        if (!Config.ready() || saveFailed) {
            int statusX = x + 12;
            int statusY = footer + 34;
            // The hover area covers the 20px row of the Done button and ends where the trimmed
            // text can end at most.
            if (mouseY >= statusY && mouseY < statusY + 20
                    && mouseX >= statusX && mouseX < x + panelWidth - 104) {
                graphics.method_51438(field_22793, status, mouseX, mouseY);
            }
        }

        if (matching.isEmpty()) {
            // rows * 11 is half the grid height, so the message sits near the vertical middle of
            // the grid.
            graphics.method_27534(field_22793, Ui.text("no_results"), x + panelWidth / 2,
                    gridY + rows * 11 - 4, Ui.TEXT);
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
        // Wheel movement over the grid turns pages: a positive value goes back a page. The event
        // is consumed even when the page cannot change.
        if (mouseX >= gridX && mouseX < gridX + columns * 22
                && mouseY >= gridY && mouseY < gridY + rows * 22) {
            if (vertical != 0) changePage(vertical > 0 ? -1 : 1);
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontal, vertical);
    }

    @Override
    public void method_25419() {
        // An unloaded list has nothing to save, so the screen closes. Otherwise a failed save
        // keeps it open with saveFailed set, so the error shows.
        if (Config.ready() && !Config.save()) {
            saveFailed = true;
            return;
        }
        field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * A grid cell bound to one item or to none; the outer screen fills it through setItem.
     */
    private final class ItemButton extends class_4264 {
        private class_1792 item;
        private class_1799 stack = class_1799.field_8037;

        ItemButton(int x, int y) {
            super(x, y, 22, 22, class_2561.method_43473());
        }

        void setItem(class_1792 value) {
            item = value;
            stack = value == null ? class_1799.field_8037 : new class_1799(value);
            // Enabled only with an item and a loaded list, the same guard method_25306 checks.
            field_22763 = value != null && Config.ready();
            if (value == null) {
                method_25355(class_2561.method_43473());
                method_47400(null);
                return;
            }

            class_2561 state = Ui.text(Config.kept(value) ? "kept" : "dropped");
            // The label reads "name: state", and the tooltip stacks the name, the grey registry id
            // and the state on three lines.
            method_25355(value.method_63680().method_27661().method_27693(": ").method_10852(state));
            method_47400(class_7919.method_47407(value.method_63680().method_27661()
                    .method_27693("\n")
                    .method_10852(class_2561.method_43470(class_7923.field_41178.method_10221(value).toString())
                            .method_54663(0x999999))
                    .method_27693("\n")
                    .method_10852(state)));
        }

        @Override
        protected void method_75752(class_332 g, int mouseX, int mouseY, float delta) {
            int x = method_46426();
            int y = method_46427();
            // Kept cells use the green palette and get a check badge in the bottom-right corner;
            // all others use the tan palette.
            boolean kept = item != null && Config.kept(item);
            g.method_25294(x, y, x + 21, y + 21, kept ? 0xff3d4f2d : 0xff746d59);
            g.method_25294(x + 1, y + 1, x + 20, y + 20, kept ? 0xff657a48 : 0xffb8af96);
            g.method_25294(x + 1, y + 20, x + 21, y + 21, kept ? 0xffb0c783 : 0xfff0e5c5);
            g.method_25294(x + 20, y + 1, x + 21, y + 20, kept ? 0xffb0c783 : 0xfff0e5c5);
            // The hover outline and tint are drawn only for cells that hold an item.
            if (method_25367() && item != null) {
                g.method_25294(x, y, x + 21, y + 1, Ui.TEXT);
                g.method_25294(x, y, x + 1, y + 21, Ui.TEXT);
                g.method_25294(x + 1, y + 1, x + 20, y + 20, 0x35ffffff);
            }
            if (item == null) return;
            g.method_51427(stack, x + 3, y + 3);
            if (kept) {
                g.method_25294(x + 14, y + 14, x + 21, y + 21, 0xff25351b);
                Ui.check(g, x + 15, y + 15);
            }
        }

        @Override
        public void method_25306(class_11907 input) {
            if (item == null || !Config.ready()) return;
            Config.toggle(item);
            // The save result replaces saveFailed after every toggle, so a later success clears an
            // earlier error.
            saveFailed = !Config.save();
            // In kept-only mode a newly unkept item must leave the list, so the whole list is
            // filtered again; otherwise only this cell's label and tooltip need refreshing.
            if (keptOnly) {
                filter();
            } else {
                setItem(item);
            }
        }

        @Override
        protected void method_47399(class_6382 output) {
            method_37021(output);
        }
    }
}
