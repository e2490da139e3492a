package unnamed;

/** An animation spec (AnimationSpec): vectorized for a converter's vectors, it computes the values over time. */
public interface AnimationSpecProvider {
    VectorizedAnimationSpec vectorize(TwoWayConverter twoWayConverter);
}
