package unnamed;

/** Told when a Play services client has connected (ConnectionCallbacks). */
public interface ConnectedCallback {
}
