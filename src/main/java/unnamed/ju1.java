package unnamed;

/** The lazy list's state under its shrunk name: the first visible item (h) and its offset (i). */
public final class ju1 {
    public final ScrollPosition position;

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
}
