package unnamed;

import java.util.Collections;
import java.util.List;

/** A text with its styled spans (links over parts of it). */
public final class RichText {
    public final String text;
    public final List<RichTextBuilder.Range> spans;

    public RichText(String text) {
        this(text, Collections.emptyList());
    }

    public RichText(String text, List<RichTextBuilder.Range> spans) {
        this.text = text;
        this.spans = spans;
    }
}
