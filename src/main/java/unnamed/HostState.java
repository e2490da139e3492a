package unnamed;

/** A snackbar host's state (the message it shows), none at first. */
public final class HostState {
}
