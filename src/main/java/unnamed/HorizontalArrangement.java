package unnamed;

/** Places the sizes of a row's children within totalSize, writing their positions. */
public interface HorizontalArrangement {
    void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
