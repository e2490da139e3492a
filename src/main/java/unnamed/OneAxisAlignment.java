package unnamed;

/** An alignment across one axis (a column's HorizontalBias) under the name that some screens give it. */
public interface OneAxisAlignment extends IntCombiner {
}
