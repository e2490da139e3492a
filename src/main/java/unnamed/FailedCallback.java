package unnamed;

/** Told when a Play services client could not connect (OnConnectionFailedListener). */
public interface FailedCallback {
}
