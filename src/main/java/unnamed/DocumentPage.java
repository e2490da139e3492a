package unnamed;

import java.util.List;

/** One page of a text document: its lines, and whether more text follows. */
public final class DocumentPage {
    public final List<String> lines;
    public final boolean hasMore;

    public DocumentPage(List<String> lines, boolean hasMore) {
        this.lines = lines;
        this.hasMore = hasMore;
    }
}
