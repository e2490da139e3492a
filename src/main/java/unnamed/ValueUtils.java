package unnamed;

/** Packs four pixel values (start, top, end, bottom), rounded, into 16 bits each of a long. */
public final class ValueUtils {
    /** The path that text names (Okio's toPath), not normalized. */
    public static FilePath pathOf(String text) {
        return PathInternals.toPath(new okio.Buffer().writeUtf8(text), false);
    }

    public static long packFloats(float start, float top, float end, float bottom) {
        return (Math.round(start) & 0xFFFFL) << 48 | (Math.round(top) & 0xFFFFL) << 32 | (Math.round(end) & 0xFFFFL) << 16 | Math.round(bottom) & 0xFFFFL;
    }
}
