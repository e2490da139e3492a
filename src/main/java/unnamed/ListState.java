package unnamed;

import java.io.File;
import java.util.List;

/** The viewer's state once a PDF's pages are rendered: one image file per page, and its size in pixels. */
public final class ListState {
    public final List<File> pages;
    public final int[] widths;
    public final int[] heights;

    public ListState(List<File> pages, int[] widths, int[] heights) {
        this.pages = pages;
        this.widths = widths;
        this.heights = heights;
    }
}
