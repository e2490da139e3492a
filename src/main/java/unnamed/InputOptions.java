package unnamed;

/** A text field's keyboard options (FieldOptions) under the name that a text field's body gives them. */
public final class InputOptions extends FieldOptions implements up1 {
}
