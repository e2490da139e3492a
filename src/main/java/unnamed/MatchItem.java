package unnamed;

/**
 * A surface configuration as CameraX's surface-combination matching (PermutationMatcher) compares
 * it: its kind (index) and its size class (bounds), a wanted one matching an offered one of the
 * same kind whose size class starts no later.
 */
public final class MatchItem {
    public final int index;
    public final Bounds bounds;

    public MatchItem(int index, Bounds bounds) {
        this.index = index;
        this.bounds = bounds;
    }

    /** A size class, ordered by start. */
    public static final class Bounds {
        public final int start;

        public Bounds(int start) {
            this.start = start;
        }
    }
}
