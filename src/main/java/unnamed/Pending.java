package unnamed;

/** The first half of a pending entry (ActionRunner 18); nothing in the build makes one yet. */
public final class Pending {
}
