package unnamed;

/** The composition locals in force (CompositionRef) under the name that a text field's layout and HomeSectionContent give them. */
public interface LocalValues extends LocalMap {
}
