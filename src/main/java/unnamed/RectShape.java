package unnamed;

/** The rectangle shape (RoundedShape.RECTANGLE). */
public interface RectShape extends Shape {
}
