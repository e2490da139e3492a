package unnamed;

/** Places the sizes of a column's children within totalSize, writing their positions. */
public interface VerticalArrangement extends ArrangementSpec {
    void arrangeVertical(int totalSize, SizeContext sizeContext, int[] sizes, int[] outPositions);
}
