package unnamed;

/** What a draw context draws into: its target is the CanvasWrapper. */
public final class DrawTarget {
    public final Object target;

    public DrawTarget(Object target) {
        this.target = target;
    }
}
