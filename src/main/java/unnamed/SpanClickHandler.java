package unnamed;

/** Takes a click on a link. */
public interface SpanClickHandler {
    void onClick(LinkSpan link);
}
