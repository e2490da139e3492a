/*
 * Returns a new, empty IconPath on every call.
 */
package unnamed;

/** Creates paths. */
public final class PathFactory {
    private PathFactory() {
    }

    public static IconPath create() {
        return new IconPath();
    }
}
