package unnamed;

/** A colour (the packed long of ColorValues) as a value object. */
public final class ColorUtil extends ButtonStyle {
    public ColorUtil(long value) {
        super(value);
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
