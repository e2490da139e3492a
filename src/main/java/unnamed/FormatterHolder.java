/*
 * Holds one HashFormatter in a final field, set once at construction.
 */
package unnamed;

/** Holds a HashFormatter (SharedHolder.primary). */
public final class FormatterHolder {
    public final HashFormatter formatter;

    public FormatterHolder(HashFormatter formatter) {
        this.formatter = formatter;
    }
}
