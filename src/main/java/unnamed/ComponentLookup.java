package unnamed;

/** Finds a registered component by its qualified type. */
public interface ComponentLookup {
    Object get(ClassKey key);
}
