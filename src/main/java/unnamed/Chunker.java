package unnamed;

import java.util.ArrayList;

/** Splits sizes for grids. */
public final class Chunker {
    private Chunker() {
    }

    /**
     * A lazy vertical grid of cells in modifier (HomeSectionContent's). Nothing in the build shows
     * a grid, whose items (GridContent) are in no file: it is the modifier's empty box.
     */
    public static void grid(MinSizeCells cells, UiModifier modifier, Object state, Object padding, Object reverse, Object vertical, Object horizontal,
            boolean userScroll, Object fling, SuspendFunction1 content, DialogScope composer, int changed, int defaults) {
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, modifier);
        composer.end(true);
    }

    /**
     * count cells over total less the spacing between them: equal shares, the remainder going one
     * pixel each to the first cells.
     */
    public static ArrayList<Integer> distribute(int total, int count, int spacing) {
        int room = total - spacing * (count - 1);
        int share = room / count;
        int remainder = room % count;
        ArrayList<Integer> sizes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            sizes.add(share + (i < remainder ? 1 : 0));
        }
        return sizes;
    }

    /** A string that must hold text: else IllegalArgumentException. */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /**
     * updateChangedFlags, under its shrunk name: a restarted call's changed flags, each parameter's
     * "same" bit turned into "unknown" so the callee compares again.
     */
    public static int b0(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return flags & ~0x36db6db6 | low | high >> 1 | low << 1 & high;
    }
}
