package unnamed;

/** The value of a slot that was never written (EmptyMarker), under the name that some screens give it. */
public interface EmptyValue {
}
