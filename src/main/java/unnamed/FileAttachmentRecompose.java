/*
 * Runs FileAttachment again with the file, width and height it captured, when its part of the
 * composition restarts.
 */
package unnamed;

import java.io.File;

/** FileAttachment's restart block. */
public final class FileAttachmentRecompose implements TwoArgFunction {
    public final File file;
    public final int width;
    public final int height;
    public final int changed;

    public FileAttachmentRecompose(File file, int width, int height, int changed) {
        this.file = file;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 of the captured change flags before they are passed back in; an
        // input of 6 becomes 7.
        AttachmentUtils.FileAttachment(file, width, height, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
