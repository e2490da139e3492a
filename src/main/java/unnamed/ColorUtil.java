package unnamed;

/** A colour (the packed long of ColorValues) as a value object. */
public final class ColorUtil {
    public final long value;

    public ColorUtil(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorUtil && ((ColorUtil) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
