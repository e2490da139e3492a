package unnamed;

/** The pager's state under its shrunk name; ActionHandler's kind 28 saves its scroll position. */
public final class ks1 {
    public final ScrollPosition d_2;
    /** The drag not yet applied, in pixels. */
    public float g;
    /** The measured layout (e, bs1) and the lookahead one (c, while b); r is written after each applied scroll; j measures again. */
    public final MutableStateValue e = new MutableStateValue(null);
    public final MutableStateValue r = new MutableStateValue(null);
    public boolean b;
    public bs1 c;
    public xq1 j;

    public ks1(int page, int offset) {
        d_2 = new ScrollPosition(page, offset);
    }

    public bs1 g() {
        return (bs1) e.getValue();
    }

    /** Whether it can scroll back (it is past the first page's start). */
    public boolean a() {
        return d_2.b.g() > 0 || d_2.c.g() > 0;
    }

    /** Whether it can scroll forward. */
    public boolean c() {
        bs1 layout = g();
        return layout != null && layout.a();
    }

    /** Takes a measured layout (the lookahead one while lookahead). */
    public void f(bs1 layout, boolean lookahead, boolean visibleItemsStayedTheSame) {
        if (lookahead) {
            c = layout;
        } else {
            e.setValue(layout);
        }
    }

    /** A scroll by delta was applied to layout; nothing is prefetched here. */
    public void h(float delta, bs1 layout) {
    }
}
