package unnamed;

/** The lazy list's state under its shrunk name: the first visible item (h) and its offset (i). */
public final class ju1 {
    public final ScrollPosition position;
    /** The drag not yet applied, in pixels; d_2 once a drag has started. */
    public float h;
    public boolean d_2;
    /** The measured layout (f, eu1) and the lookahead one (c, while b); v is written after each applied scroll; k measures again. */
    public final MutableStateValue f = new MutableStateValue(null);
    public final MutableStateValue v = new MutableStateValue(null);
    public boolean b;
    public eu1 c;
    public xq1 k;

    public ju1(int index, int offset) {
        position = new ScrollPosition(index, offset);
    }

    public int h() {
        return position.b.g();
    }

    public int i() {
        return position.c.g();
    }

    /** Scrolls the list so that item index is the first visible one, at no offset. */
    public static void f(ju1 state, int index) {
        state.position.b.setIntValue(index);
        state.position.c.setIntValue(0);
    }

    public eu1 j() {
        return (eu1) f.getValue();
    }

    /** Whether it can scroll back (it is past the first item's start). */
    public boolean a() {
        return h() > 0 || i() > 0;
    }

    /** Whether it can scroll forward. */
    public boolean c() {
        eu1 layout = j();
        return layout != null && layout.a();
    }

    /** Takes a measured layout (the lookahead one while lookahead). */
    public void g(eu1 layout, boolean lookahead, boolean visibleItemsStayedTheSame) {
        if (lookahead) {
            c = layout;
        } else {
            f.setValue(layout);
        }
    }

    /** A scroll by delta was applied to layout; nothing is prefetched here. */
    public void k(float delta, eu1 layout) {
    }
}
