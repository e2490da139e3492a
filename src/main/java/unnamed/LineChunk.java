package unnamed;

import java.util.List;

/** One page of a text file: its lines, and whether more text follows. */
public final class LineChunk {
    public final List lines;
    public final boolean hasMore;

    public LineChunk(List lines, boolean hasMore) {
        this.lines = lines;
        this.hasMore = hasMore;
    }
}
