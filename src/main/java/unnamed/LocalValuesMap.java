package unnamed;

/** The composition locals in force (CompositionRef) under the name that some screens give them. */
public interface LocalValuesMap extends LocalValues {
}
