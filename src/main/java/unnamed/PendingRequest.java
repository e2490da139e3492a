package unnamed;

/** The request of a pending entry (ActionRunner 18); nothing in the build makes one yet. */
public final class PendingRequest {
}
