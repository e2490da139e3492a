package unnamed;

/** Packs a row's children at one edge: kind 3 at the start, kind 2 at the end. */
public final class EdgeArrangement implements HorizontalArrangement {
    public final int kind;

    public EdgeArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Start packs from the left in Ltr; End packs from the right. Rtl swaps the two.
        boolean fromLeft = (kind == 3) == (layoutDirection == LayoutDirection.Ltr);
        VerticalEdgeArrangement.pack(totalSize, sizes, outPositions, !fromLeft, layoutDirection == LayoutDirection.Rtl);
    }
}
