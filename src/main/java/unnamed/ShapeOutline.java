package unnamed;

/** A shape's outline at a size: eg2 a path, gg2 a rounded rectangle, fg2 a rectangle. */
public abstract class ShapeOutline {
}
