package unnamed;

/** How a text field shows its value (VisualTransformation); the host's fields show it as it is. */
public interface ValueTransformation {
}
