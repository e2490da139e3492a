package unnamed;

/** An alignment in both axes (BiasAlignment2D) under the name that some screens give it. */
public interface TwoAxisAlignment extends BoxAlignment {
}
