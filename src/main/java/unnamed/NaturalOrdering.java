/*
 * Compares Comparable values in natural or reversed order, chosen by variant. The two shared
 * instances are each other's reverse, and toString names which order is in use.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends ComparatorOrdering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
    public final int variant;

    public NaturalOrdering(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object paramObject1, Object paramObject2) {
        int variant = this.variant;
        // Both arguments are cast to Comparable, so other types throw ClassCastException.
        Comparable paramObject1Comparable = (Comparable<?>) paramObject1;
        Comparable paramObject2Comparable = (Comparable<?>) paramObject2;

        if (variant == 0) {
            // getClass serves as a null check: a null argument throws NullPointerException before
            // compareTo runs.
            paramObject1Comparable.getClass();
            paramObject2Comparable.getClass();
            return paramObject1Comparable.compareTo(paramObject2Comparable);
        }
        paramObject1Comparable.getClass();
        // Reversed order returns 0 at once for the same object and otherwise swaps the operands,
        // so compare(1, 2) gives a positive result.
        if (paramObject1Comparable == paramObject2Comparable) {
            return 0;
        } else {
            return paramObject2Comparable.compareTo(paramObject1Comparable);
        }
    }

    @Override
    public final ComparatorOrdering reverse() {
        int variant = this.variant;
        if (variant == 0) {
            return REVERSE;
        }
        return NATURAL;
    }

    @Override
    public final String toString() {
        if (this.variant == 0) {
            return "Ordering.natural()";
        }
        return "Ordering.natural().reverse()";
    }
}
