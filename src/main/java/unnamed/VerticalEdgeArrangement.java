package unnamed;

/** Packs a column's children at one edge: kind 1 at the top, kind 0 at the bottom. */
public final class VerticalEdgeArrangement implements VerticalArrangement {
    public final int kind;

    public VerticalEdgeArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public void arrangeVertical(int totalSize, SizeContext sizeContext, int[] sizes, int[] outPositions) {
        pack(totalSize, sizes, outPositions, kind == 0, false);
    }

    /**
     * Packs the items one after another, from position 0 or, atEnd, so that the run ends at
     * totalSize; reversed lays the last item first (right to left rows).
     */
    static void pack(int totalSize, int[] sizes, int[] outPositions, boolean atEnd, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int position = atEnd ? totalSize - consumed : 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reversed ? sizes.length - 1 - i : i;
            outPositions[index] = position;
            position += sizes[index];
        }
    }
}
