package unnamed;

/** The state that SharedHolder.secondary shares. */
public final class SharedState {
}
