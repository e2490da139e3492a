package unnamed;

import java.io.File;

/** A PDF file with its page count (BackgroundWorkCoroutine kind 3). */
public final class PdfDocumentInfo {
    public final File file;
    public final int pageCount;

    public PdfDocumentInfo(File file, int pageCount) {
        this.file = file;
        this.pageCount = pageCount;
    }
}
