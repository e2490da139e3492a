package unnamed;

/** A clicked link: the range of a text whose tag is the link (a LinkSpan). */
public final class LinkClick {
    public final Object tag;

    public LinkClick(Object tag) {
        this.tag = tag;
    }
}
