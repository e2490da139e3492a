package unnamed;

/** A slot value kept inside a wrapper. */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
