package unnamed;

/** A density (every Density is one) as a text field's body converts a packed sp size to dp with it. */
public interface DensityScale {
    float toPx(long sp);
}
