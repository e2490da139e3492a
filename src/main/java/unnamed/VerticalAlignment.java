package unnamed;

/** A row child's vertical alignment (VerticalBias is the one kind). */
public interface VerticalAlignment extends IntCombiner {
}
