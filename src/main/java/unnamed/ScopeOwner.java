package unnamed;

/** How a scroll ranks against others changing the same state (its mutate priority). */
public final class ScopeOwner {
}
