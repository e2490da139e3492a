package unnamed;

/** A text field's colours: its cursor's, and its cursor's while the field shows an error. */
public final class FieldColors implements fk3 {
    public final long cursorColor;
    public final long errorCursorColor;

    public FieldColors(long cursorColor, long errorCursorColor) {
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
    }
}
