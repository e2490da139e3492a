package unnamed;

/** A stack whose items are a t92. */
public final class Stack2 {
    public Object items = new t92();
}
