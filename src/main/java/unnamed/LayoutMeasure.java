package unnamed;

/** Measures under the given constraints, giving a size. */
public interface LayoutMeasure {
    IntSize2 measure(LayoutConstraints constraints);
}
