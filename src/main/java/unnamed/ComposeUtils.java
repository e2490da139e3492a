package unnamed;

/** Helpers of the selection container. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The magnifier's centre for the handle at anchor. */
    public static long positionFor(CursorHandle handle, long magnifierSize, Object anchor) {
        return handle.magnifierCenter(anchor, magnifierSize);
    }
}
