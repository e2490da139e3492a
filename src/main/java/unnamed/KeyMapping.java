package unnamed;

/** A key mapping over the shortcut modifier that it reads (delegate: a KeyEvent predicate). */
public final class KeyMapping {
    public final Object delegate;

    public KeyMapping(Object delegate) {
        this.delegate = delegate;
    }
}
