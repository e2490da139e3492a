package unnamed;

/** A measure policy by kind; kind 8 is a dialog's row of buttons: packed at its end, centred vertically. */
public final class SimpleLayoutPolicy extends RowPolicy {
    public final int kind;

    public SimpleLayoutPolicy(int kind) {
        super(new EdgeArrangement(2), ButtonHost.CENTER_VERTICALLY);
        this.kind = kind;
    }
}
