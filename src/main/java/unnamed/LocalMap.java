package unnamed;

/** The composition locals in force at a point of the composition (CompositionRef). */
public interface LocalMap {
}
