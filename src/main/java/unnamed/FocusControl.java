package unnamed;

/** A text field's focus manager (FocusManager), as its selection manager holds it. */
public interface FocusControl {
}
