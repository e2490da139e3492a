package unnamed;

/** The value of a slot that was never written. */
public final class EmptyMarker implements EmptyValue {
    @Override
    public final String toString() {
        return "Empty";
    }
}
