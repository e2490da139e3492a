package unnamed;

import java.util.ArrayList;

/** Splits sizes for grids. */
public final class Chunker {
    private Chunker() {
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
}
