package unnamed;

/** Gives the span (a packed text range) of laid-out text around an offset. */
public interface SpanStartProvider {
    long getSpanStart(TextLayout textLayout, int offset);
}
