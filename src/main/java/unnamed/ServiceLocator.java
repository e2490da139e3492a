package unnamed;

/** ComponentLookup, the registered components, under the name that TaggedSingleton reads. */
public interface ServiceLocator extends ComponentLookup {
}
