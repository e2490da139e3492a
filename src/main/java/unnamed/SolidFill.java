/*
 * A brush of one packed colour; two fills are equal exactly when their colour values match, and
 * hash the same.
 */
package unnamed;

/** A brush of one colour. */
public final class SolidFill {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidFill && ((SolidFill) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
