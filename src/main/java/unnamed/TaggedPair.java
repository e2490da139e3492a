package unnamed;

/** Two values of one kind: kind 8, the ScopeMarker and the launcher of a failing effect. */
public final class TaggedPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
