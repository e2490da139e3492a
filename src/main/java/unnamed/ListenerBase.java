package unnamed;

/** A listener base holding the listener it forwards to (CancelableSheetBase passes none). */
public abstract class ListenerBase {
    public final Object listener;

    protected ListenerBase(Object listener) {
        this.listener = listener;
    }
}
