/*
 * An immutable path backed by raw bytes, accepting both '/' and '\' as separators. Splitting into
 * segments, finding the root and writing separators drive relativize, while resolve parses a
 * string and joins it through PathInternals. Equality, hashing and ordering use the byte content,
 * so the same path written with different separators is not equal.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;

public final class FilePath implements Comparable {
    /**
     * Set once in the static initializer from File.separator and used by relativize when neither
     * path has its own separator.
     */
    public static final String separator;
    public final ByteString bytes;

    public FilePath(ByteString bytes) {
        this.bytes = bytes;
    }

    public final ArrayList segments() {
        ArrayList list = new ArrayList();
        int segmentStart = PathInternals.rootLength(this);
        ByteString bytes = this.bytes;
        // A root length of -1 means no root, so splitting starts at byte 0; a '\' right after the
        // root is skipped so it does not yield an empty first segment.
        if (segmentStart == -1) {
            segmentStart = 0;
        } else if (segmentStart < bytes.size() && bytes.getByte(segmentStart) == 92) {
            ++segmentStart;
        }

        int size = bytes.size();

        // Splits at every '/' or '\' after the root.
        int i = segmentStart;
        while (i < size) {
            if (bytes.getByte(i) == 47 || bytes.getByte(i) == 92) {
                // Adjacent separators give empty segments: "a//b" gives "a", empty, "b".
                list.add(bytes.substring(segmentStart, i));
                segmentStart = i + 1;
            }
            ++i;
        }

        // Adds the final segment; a trailing separator adds nothing, so "a/b/" gives "a" and "b".
        if (segmentStart < bytes.size()) {
            list.add(bytes.substring(segmentStart, bytes.size()));
        }

        return list;
    }

    public final FilePath relativize(FilePath other) {
        ByteString otherBytes = other.bytes;
        int thisRoot = PathInternals.rootLength(this);
        ByteString bytes = this.bytes;
        FilePath thisRootPath = thisRoot != -1 ? new FilePath(bytes.substring(0, thisRoot)) : null;
        int otherRoot = PathInternals.rootLength(other);
        // Both roots are compared as paths, and a rootless path matches only another rootless
        // path.
        if (!Equality.areEqual(thisRootPath, otherRoot != -1 ? new FilePath(otherBytes.substring(0, otherRoot)) : null)) {
            throw new IllegalArgumentException(("Paths of different roots cannot be relative to each other: " + this + " and " + other).toString());
        } else {
            ArrayList thisSegments = segments();
            ArrayList otherSegments = other.segments();
            int count = Math.min(thisSegments.size(), otherSegments.size());
            int startIndex = 0;
            // Counts the leading segments the two paths share.
            while (startIndex < count && Equality.areEqual(thisSegments.get(startIndex), otherSegments.get(startIndex))) {
                ++startIndex;
            }

            // Same segments and same byte length mean the same path, so "." is returned.
            if (startIndex == count && bytes.size() == otherBytes.size()) {
                return ValueUtils.pathOf(".");
            } else if (otherSegments.subList(startIndex, otherSegments.size()).indexOf(PathInternals.DOT_DOT) != -1) {
                throw new IllegalArgumentException(("Impossible relative path to resolve: " + this + " and " + other).toString());
            } else if (Equality.areEqual(otherBytes, PathInternals.DOT)) {
                return this;
            } else {
                Buffer buffer = new Buffer();
                // The separator comes from the other path first, then this path, then the platform
                // separator.
                ByteString separatorBytes = PathInternals.separatorOf(other);
                if (separatorBytes == null) {
                    separatorBytes = PathInternals.separatorOf(this);
                    if (separatorBytes == null) {
                        separatorBytes = PathInternals.encodeSeparator(FilePath.separator);
                    }
                }

                // One "../" per segment of the other path after the shared prefix, then this
                // path's remaining segments; "a/b/c" relative to "a/d" fills the buffer with
                // "../b/c/".
                for (int index = startIndex, otherCount = otherSegments.size(); index < otherCount; ++index) {
                    buffer.write(PathInternals.DOT_DOT);
                    buffer.write(separatorBytes);
                }

                for (int thisCount = thisSegments.size(); startIndex < thisCount; ++startIndex) {
                    buffer.write((ByteString) thisSegments.get(startIndex));
                    buffer.write(separatorBytes);
                }

                return PathInternals.toPath(buffer, false);
            }
        }
    }

    public final FilePath resolve(String path) {
        Buffer buffer = new Buffer();
        buffer.writeUtf8(path);
        // The string is parsed as a path and then joined onto this one.
        return PathInternals.resolve(this, PathInternals.toPath(buffer, false), false);
    }

    @Override
    public final int compareTo(Object other) {
        FilePath otherPath = (FilePath) other;
        // Byte-wise order, so paths sort by their raw bytes and not by segments.
        return this.bytes.compareTo(otherPath.bytes);
    }

    public final Character windowsDriveLetter() {
        // Only a path with no '/' and a ':' as second byte can have a drive letter: "C:" gives
        // 'C', "C:/x" gives null.
        if (this.bytes.indexOf(PathInternals.SLASH) == -1 && this.bytes.size() >= 2) {
            if (this.bytes.getByte(1) == 58) {
                char letter = (char) this.bytes.getByte(0);
                // Accepts ASCII letters only; '{' and '[' come right after 'z' and 'Z'.
                if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                    return letter;
                }
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FilePath && Equality.areEqual(((FilePath) other).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final File toFile() {
        // The bytes are decoded as UTF-8 for both the File and the string form.
        return new File(this.bytes.utf8());
    }

    @Override
    public final String toString() {
        return this.bytes.utf8();
    }

    static {
        String value = File.separator;
        separator = value;
    }
}
