package unnamed;

/** A link to a URL; a click handler, when there is one, takes the click instead of the viewer. */
public final class UrlSpan extends LinkSpan {
    public final String url;
    public final SpanClickHandler clickHandler;

    public UrlSpan(String url, SpanClickHandler clickHandler) {
        this.url = url;
        this.clickHandler = clickHandler;
    }
}
