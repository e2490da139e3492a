package unnamed;

/** A remembered registry of states, empty when made. */
public final class StateRegistry {
}
