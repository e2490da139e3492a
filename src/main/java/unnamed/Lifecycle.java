package unnamed;

/** The code's Lifecycle: what a ScopeProvider scopes its work to, its state held by a LifecycleRef. */
public interface Lifecycle {
    LifecycleRef ref();
}
