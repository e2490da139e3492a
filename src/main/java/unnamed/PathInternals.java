/*
 * Splits FilePath bytes into a root and segments and rebuilds them: rootLength reads the root from
 * the leading bytes, separatorOf finds the separator in use, and resolve joins parent and child
 * text before toPath drops dot and empty segments and, when asked, folds ".." into the segment
 * before it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;

/** How a FilePath's bytes split into a root and segments ("/", "\\", "\\\\server", "C:\\"). */
public final class PathInternals {
    public static final ByteString SLASH = ByteString.encodeUtf8("/");
    public static final ByteString BACKSLASH = ByteString.encodeUtf8("\\");
    public static final ByteString DOT = ByteString.encodeUtf8(".");
    public static final ByteString DOT_DOT = ByteString.encodeUtf8("..");

    private PathInternals() {
    }

    private static boolean isSlash(byte b) {
        return b == '/' || b == '\\';
    }

    /** The length of the path's root, or -1 for a relative path. */
    public static int rootLength(FilePath path) {
        ByteString bytes = path.bytes;
        int size = bytes.size();
        if (size == 0) {
            return -1;
        }
        if (bytes.getByte(0) == '/') {
            return 1;
        }
        if (bytes.getByte(0) == '\\') {
            // A root of two backslashes runs to the next backslash after the server name, searched
            // from index 2; with none, the whole path counts as root.
            if (size > 2 && bytes.getByte(1) == '\\') {
                int end = bytes.indexOf(BACKSLASH, 2);
                return end == -1 ? size : end;
            }
            return 1;
        }
        // A drive root needs letter, colon and backslash: C:\x gives 3, while C:x gives -1.
        if (size > 2 && bytes.getByte(1) == ':' && bytes.getByte(2) == '\\' && path.windowsDriveLetter() != null) {
            return 3;
        }
        return -1;
    }

    /** The separator the path uses, or null when it has none. */
    public static ByteString separatorOf(FilePath path) {
        if (path.bytes.lastIndexOf(SLASH) != -1) {
            return SLASH;
        }
        return path.bytes.lastIndexOf(BACKSLASH) != -1 ? BACKSLASH : null;
    }

    public static ByteString encodeSeparator(String separator) {
        if (separator.equals("/")) {
            return SLASH;
        }
        if (separator.equals("\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + separator);
    }

    /** child against parent: child itself when it is rooted or names a drive. */
    public static FilePath resolve(FilePath parent, FilePath child, boolean normalize) {
        // A rooted or drive-naming child replaces the parent, so resolving /b against a gives /b.
        if (rootLength(child) != -1 || child.windowsDriveLetter() != null) {
            return child;
        }
        ByteString slash = separatorOf(parent);
        if (slash == null) {
            slash = separatorOf(child);
        }
        if (slash == null) {
            slash = encodeSeparator(FilePath.separator);
        }
        Buffer buffer = new Buffer();
        buffer.write(parent.bytes);
        // With an empty parent no separator is written, so the result is the child alone rather
        // than a rooted path.
        if (buffer.size() > 0) {
            buffer.write(slash);
        }
        buffer.write(child.bytes);
        return toPath(buffer, normalize);
    }

    /**
     * The path that buffer's text names: its root kept, its segments joined by its first separator
     * (the platform's when it has none), "." and empty segments dropped; with normalize a ".."
     * takes back the segment before it. An empty path is ".".
     */
    public static FilePath toPath(Buffer buffer, boolean normalize) {
        // Drains the buffer; the first separator found in the text sets the one used for the whole
        // result.
        byte[] text = buffer.readByteArray();
        ByteString slash = null;
        for (byte b : text) {
            if (isSlash(b)) {
                slash = b == '/' ? SLASH : BACKSLASH;
                break;
            }
        }
        if (slash == null) {
            slash = encodeSeparator(FilePath.separator);
        }
        Buffer result = new Buffer();
        int start = 0;
        while (start < text.length && isSlash(text[start])) {
            start++;
        }
        // Two or more leading backslashes keep a double-backslash root, while leading forward
        // slashes collapse to one, so //a becomes /a.
        boolean unc = start >= 2 && slash.equals(BACKSLASH);
        if (unc) {
            result.write(slash).write(slash);
        } else if (start > 0) {
            result.write(slash);
        } else if (text.length >= 2 && text[1] == ':' && Character.isLetter((char) text[0])) {
            // A drive, with the separator that follows it.
            int end = text.length > 2 && isSlash(text[2]) ? 3 : 2;
            // The drive's letter and colon are copied as they are; its separator is written only
            // when one followed, yet either way rooted becomes true.
            result.write(text, 0, 2);
            if (end == 3) {
                result.write(slash);
            }
            start = end;
        }
        boolean rooted = result.size() > 0;
        ArrayList<ByteString> parts = new ArrayList<>();
        int i = start;
        // The <= bound lets the text after the last separator form a final segment; a trailing
        // separator yields an empty one, which is dropped.
        while (i <= text.length) {
            int end = i;
            while (end < text.length && !isSlash(text[end])) {
                end++;
            }
            ByteString part = ByteString.of(text, i, end - i);
            if (part.equals(DOT_DOT)) {
                // With normalize: a/../b removes a and gives b; ../a keeps ".." since nothing
                // precedes it; /../a drops it, as a rooted path cannot climb above its root.
                boolean keep = !normalize || (!rooted && (parts.isEmpty() || parts.get(parts.size() - 1).equals(DOT_DOT)));
                if (keep && !(rooted && parts.isEmpty())) {
                    parts.add(part);
                } else if (!parts.isEmpty() && !(unc && parts.size() == 1)) {
                    parts.remove(parts.size() - 1);
                }
            } else if (part.size() > 0 && !part.equals(DOT)) {
                parts.add(part);
            }
            i = end + 1;
        }
        for (int index = 0; index < parts.size(); index++) {
            if (index > 0) {
                result.write(slash);
            }
            result.write(parts.get(index));
        }
        // A path that folds away entirely, such as a/.. with normalize, becomes a single dot.
        if (result.size() == 0) {
            result.write(DOT);
        }
        return new FilePath(result.readByteString());
    }
}
