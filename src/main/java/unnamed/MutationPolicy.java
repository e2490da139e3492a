package unnamed;

/** Tells whether a state's new value counts as the same as its old one. */
public interface MutationPolicy {
    boolean equivalent(Object first, Object second);
}
