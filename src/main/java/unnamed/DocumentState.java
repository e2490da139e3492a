package unnamed;

import java.io.File;

/** The viewer's state once a text or markdown attachment is on the device: its file. */
public final class DocumentState implements DocumentSource {
    public final File file;

    public DocumentState(File file) {
        this.file = file;
    }

    @Override
    public File getFile() {
        return file;
    }
}
