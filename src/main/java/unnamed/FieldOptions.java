package unnamed;

/** A text field's keyboard options: the default keyboard, nothing set. */
public class FieldOptions {
}
