package unnamed;

import java.util.Comparator;

/** A comparator that knows its reverse (NaturalOrdering's two orders). */
public abstract class ComparatorOrdering implements Comparator {
    public abstract ComparatorOrdering reverse();
}
