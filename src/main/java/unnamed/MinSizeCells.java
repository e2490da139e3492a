package unnamed;

/** A grid's cells of at least minSize dp each (GridCells.Adaptive, 44 dp), as many as fit. */
public final class MinSizeCells {
    public final float minSize = 44.0F;
}
