package unnamed;

/** ComponentLookup, the registered components, under the name that Firebase's component creators take. */
public interface Components extends ComponentLookup {
}
