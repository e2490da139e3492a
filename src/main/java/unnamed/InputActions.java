package unnamed;

/** A text field's keyboard actions: none, the keyboard's action key does its default. */
public final class InputActions implements tp1 {
}
