package unnamed;

/**
 * Arrangement.spacedBy: the children one after another, space dp apart (mirrored right to left
 * when rtlMirror is set); alignment places the group where it leaves room over.
 */
public class SpacingStrategy implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final PaddingStrategy alignment;

    public SpacingStrategy(float space, boolean rtlMirror, PaddingStrategy alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }

    @Override
    public void arrangeVertical(int totalSize, SizeContext sizeContext, int[] sizes, int[] outPositions) {
        arrange(sizeContext, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    /** For example, a total of 100 with sizes [20, 30] and a gap of 8 px gives 0 and 28. */
    private void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(space);
        int occupied = 0;
        int lastSpace = 0;
        boolean reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl;
        for (int n = 0; n < sizes.length; n++) {
            int i = reversed ? sizes.length - 1 - n : n;
            outPositions[i] = Math.min(occupied, totalSize - sizes[i]);
            lastSpace = Math.min(spacePx, totalSize - outPositions[i] - sizes[i]);
            occupied = outPositions[i] + sizes[i] + lastSpace;
        }
        occupied -= lastSpace;
        if (alignment != null && occupied < totalSize) {
            int group = alignment.offset(totalSize - occupied, layoutDirection);
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += group;
            }
        }
    }
}
