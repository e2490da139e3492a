package unnamed;

/** The pager's state under its shrunk name; ActionHandler's kind 28 saves its scroll position. */
public final class ks1 {
    public final ScrollPosition d_2;

    public ks1(int page, int offset) {
        d_2 = new ScrollPosition(page, offset);
    }
}
