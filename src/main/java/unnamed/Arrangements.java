/*
 * Computes where each item of a row or column starts along one axis. Every arrange method sums the
 * item sizes, turns the space left in totalSize into a start offset and gaps, and writes one
 * rounded position per item into outPositions, which must be at least as long as sizes.
 * CenterArrangement is a NotificationHelper of kind 29, whose horizontal and vertical methods call
 * arrangeCenter. With reverseInput the last item is placed first, yet each position is still
 * stored at its own item's index.
 */
package unnamed;

public abstract class Arrangements {

    public static final EdgeArrangement StartArrangement = new EdgeArrangement(3);

    public static final EdgeArrangement EndArrangement = new EdgeArrangement(2);

    public static final VerticalEdgeArrangement TopArrangement = new VerticalEdgeArrangement(1);
    /** A column's default: its children from the top. */
    public static final VerticalEdgeArrangement columnDefault = TopArrangement;

    public static final VerticalEdgeArrangement BottomArrangement = new VerticalEdgeArrangement(0);

    /**
     * Kind 29 makes toString report "Arrangement#Center"; the layout methods of NotificationHelper
     * ignore kind and always center.
     */
    public static final NotificationHelper CenterArrangement = new NotificationHelper(29);

    public static final SpacedBetween SpaceBetweenArrangement = new SpacedBetween(0);

    public static final SpacedAround SpaceAroundArrangement = new SpacedAround(0);

    // The arrangements under the names that the screens read.
    public static final EdgeArrangement START = StartArrangement;
    public static final EdgeArrangement Start = StartArrangement;
    public static final NotificationHelper Center = CenterArrangement;

    public static final VerticalEdgeArrangement TOP = TopArrangement;

    /**
     * Splits the leftover space into sizes.length + 1 equal gaps. Example: totalSize 100 and sizes
     * {20, 20} give consumed 40, gap 20 and positions {20, 60}; reversed, index 1 gets 20 and
     * index 0 gets 60. With no items nothing is written, and if the items overflow totalSize the
     * gap is negative and items overlap.
     */
    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Equal gaps before, between and after the items.
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        int index = 0;
        if (!reverseInput) {
            int count = sizes.length;
            float position = gap;
            int outIndex = 0;
            while (index < count) {
                int itemSize = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += itemSize + gap;
                index++;
                outIndex++;
            }
            return;
        }
        float reversePosition = gap;
        for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
            int itemSize = sizes[reverseIndex];
            // Writing at reverseIndex rather than at a running counter keeps outPositions aligned
            // with sizes while the placement order is flipped.
            outPositions[reverseIndex] = Math.round(reversePosition);
            reversePosition += itemSize + gap;
        }
    }

    /**
     * Puts the first item at 0 and the last flush with the end, sharing the leftover among length
     * - 1 gaps. Example: totalSize 100 and sizes {20, 20, 20} give gap 20 and positions {0, 40,
     * 80}. A single item gets divisor 1, so the gap is the whole leftover: sizes {30} yield 0
     * forward and 70 reversed.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int length = sizes.length;
        // An empty array writes nothing, as the other two methods also do for no items.
        if (length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / Math.max(length - 1, 1);
        // A single reversed item is pushed to the far end.
        float position = (reverseInput && sizes.length == 1) ? gap : 0.0f;
        int index = 0;
        if (!reverseInput) {
            int count = sizes.length;
            int outIndex = 0;
            while (index < count) {
                int itemSize = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += itemSize + gap;
                index++;
                outIndex++;
            }
            return;
        }
        for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
            int itemSize = sizes[reverseIndex];
            outPositions[reverseIndex] = Math.round(position);
            position += itemSize + gap;
        }
    }

    /**
     * Packs the items with no gaps, starting at half the leftover. Example: totalSize 100 and
     * sizes {20, 30} start at 25 and give {25, 45}; reversed, index 1 gets 25 and index 0 gets 55.
     * Odd leftovers go through Math.round, so 25.5 becomes 26.
     */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float position = (totalSize - consumed) / 2.0F;
        int index = 0;
        if (reverseInput) {
            for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                int itemSize = sizes[reverseIndex];
                outPositions[reverseIndex] = Math.round(position);
                position += (float) itemSize;
            }
            return;
        }
        int count = sizes.length;
        int outIndex = 0;
        while (index < count) {
            int itemSize = sizes[index];
            outPositions[outIndex] = Math.round(position);
            position += (float) itemSize;
            index++;
            outIndex++;
        }
    }
}
