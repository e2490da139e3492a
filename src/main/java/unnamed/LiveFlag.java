package unnamed;

/** A value read through getValue: a state, or a loaded result such as a typeface. */
public interface LiveFlag extends PropertyState {
}
