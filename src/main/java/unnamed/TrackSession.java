package unnamed;

/** A drag's session (UpdateStatusLambda 1): the node's position in the root at its last event. */
public final class TrackSession {
    public long lastPosition;
}
