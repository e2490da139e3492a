package unnamed;

/** Scroll priorities (MutatePriority) under the name that a list's semantics scroll takes them by. */
public final class ScrollPriority {
    public static final ScopeOwner Default = new ScopeOwner();

    private ScrollPriority() {
    }
}
