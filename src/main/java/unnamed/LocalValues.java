package unnamed;

/** The composition locals at a node (CompositionRef is one), under the name that HomeSectionContent gives them. */
public interface LocalValues {
}
