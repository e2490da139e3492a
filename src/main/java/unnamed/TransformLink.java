package unnamed;

/** Hands what it is given to its callback (ActionRunner 11). */
public final class TransformLink {
    public final Action1 callback;

    public TransformLink(Action1 callback) {
        this.callback = callback;
    }
}
