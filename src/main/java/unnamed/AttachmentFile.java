package unnamed;

import java.io.File;

/** A text attachment downloaded to a file, whose pages MultiCaseSuspendLambda 1 reads. */
public final class AttachmentFile {
    public final File a;

    public AttachmentFile(File file) {
        this.a = file;
    }
}
