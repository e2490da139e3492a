package unnamed;

/** The value of a slot that was never written. */
public final class EmptyMarker {
    @Override
    public final String toString() {
        return "Empty";
    }
}
