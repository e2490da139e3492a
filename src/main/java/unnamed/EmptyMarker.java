package unnamed;

/** The value of a slot that was never written. */
public final class EmptyMarker extends Sentinel implements EmptyValue {
    public EmptyMarker() {
        super("Empty");
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
