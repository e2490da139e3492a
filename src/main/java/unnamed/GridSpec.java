package unnamed;

/** A lazy grid's columns (GridCells.Fixed): count cells a row. */
public final class GridSpec {
    public final int count = 3;
}
