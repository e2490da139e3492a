package unnamed;

/** A state's MutationPolicy under the name that TaggedSingleton implements. */
public interface EqualityPolicy extends MutationPolicy {
    boolean areEqual(Object a, Object b);

    @Override
    default boolean equivalent(Object first, Object second) {
        return areEqual(first, second);
    }
}
