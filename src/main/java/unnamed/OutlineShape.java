package unnamed;

/** A shape that outlines a component (a border, a container, a tab row). */
public interface OutlineShape extends Shape {
}
