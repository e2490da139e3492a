package unnamed;

/** A link that runs its click handler (a clickable range). */
public final class ActionSpan extends LinkSpan {
    public final SpanClickHandler clickHandler;

    public ActionSpan(SpanClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
