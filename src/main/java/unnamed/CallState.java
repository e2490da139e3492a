package unnamed;

/** Where a call stands on this device. */
public enum CallState {
    RINGING,
    CONNECTING,
    CONNECTED
}
