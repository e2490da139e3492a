package unnamed;

/** The composition locals in force (CompositionRef) under the name that a text field's layout gives them. */
public interface LocalValues extends LocalMap {
}
