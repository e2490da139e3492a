package unnamed;

/** A shape (Shape is one) under the name a button's restart gives it. */
public interface ShapeSpec {
}
