package unnamed;

import java.io.File;

/** A text document that the viewer reads page by page. */
public interface DocumentSource {
    File getFile();
}
