/*
 * Alignment contract that derives an int from group size, item size and layout direction.
 */
package unnamed;

public interface IntCombiner extends AlignmentSpec {
    public abstract int combineInts(int groupSize, int itemSize, LayoutDirection layoutDirection);
}
