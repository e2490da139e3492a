/*
 * Pairs an int index with a TwoArgFunction step, both fixed at construction.
 */
package unnamed;

public final class IndexedStep {

    public final TwoArgFunction step;
    public final int index;

    public IndexedStep(int index, TwoArgFunction step) {
        this.index = index;
        this.step = step;
    }
}
