package unnamed;

/**
 * Pairs a step function with its index. Both are fixed at construction.
 */
public final class IndexedStep {

    public final BinaryFunction step;
    public final int index;

    public IndexedStep(int index, BinaryFunction step) {
        this.index = index;
        this.step = step;
    }
}
