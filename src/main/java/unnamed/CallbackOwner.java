package unnamed;

/** Owns callbacks by key. */
public final class CallbackOwner {
    public CallbackMap callbacks;
}
