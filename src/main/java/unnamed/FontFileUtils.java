/*
 * Opens the content URI read-only through the context's resolver and maps the whole file into
 * memory; a missing descriptor or any I/O failure gives null instead.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** A font file mapped into memory, or null when it can't be opened. */
public final class FontFileUtils {
    private FontFileUtils() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // Closing the descriptor and stream afterwards does not void the returned buffer, since a
        // mapping outlives the channel that made it.
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (file == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
