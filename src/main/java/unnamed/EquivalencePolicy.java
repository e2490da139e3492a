package unnamed;

/** A policy that may declare two values never equal, so every write counts as a change. */
public interface EquivalencePolicy {
    boolean neverEquals(Object first, Object second);
}
