package unnamed;

/** The shared instance that TaggedSingleton.SHARED_HELPER holds. */
public final class SharedHelper {
}
