package unnamed;

/** A shape with rounded corners (RoundedShape is the one kind). */
public interface RoundShape extends Shape {
}
