package unnamed;

/** A drag's change, passed to a ScrollListener: the Offset packed as in PointerDelta. */
public final class ScrollEvent {
    public final long delta;

    public ScrollEvent(long delta) {
        this.delta = delta;
    }
}
