package unnamed;

/** Where an intrinsic size is asked (IntrinsicMeasureScope). */
public interface IntrinsicScope {
}
