package unnamed;

/** Arranges a row's or a column's children with the free space between the children, none at the edges. */
public final class SpacedBetween implements HorizontalArrangement, VerticalArrangement {
    public final int kind;

    public SpacedBetween(int kind) {
        this.kind = kind;
    }

    @Override
    public void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Right-to-left fills the positions from the last item, as the centred arrangement does.
        Arrangements.arrangeSpaceBetween(totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
    }

    @Override
    public void arrangeVertical(int totalSize, SizeContext sizeContext, int[] sizes, int[] outPositions) {
        Arrangements.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
    }
}
