package unnamed;

/** Arranges a row's or a column's children with equal gaps before, between and after the children. */
public final class SpacedAround implements HorizontalArrangement, VerticalArrangement {
    public final int kind;

    public SpacedAround(int kind) {
        this.kind = kind;
    }

    @Override
    public void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Right-to-left fills the positions from the last item, as the centred arrangement does.
        Arrangements.arrangeSpaceAround(totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
    }

    @Override
    public void arrangeVertical(int totalSize, SizeContext sizeContext, int[] sizes, int[] outPositions) {
        Arrangements.arrangeSpaceAround(totalSize, sizes, outPositions, false);
    }
}
