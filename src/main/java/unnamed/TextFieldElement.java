package unnamed;

/**
 * Makes its node a text field showing value: a tap gives it the focus, and the soft keyboard's
 * edits go to onValueChange as the new value (see FieldInputConnection).
 */
public final class TextFieldElement extends ClickableModifier {
    public final String value;
    public final Invokable onValueChange;
    /** Told of the focus by the host (Lists.focusState), or null. */
    public final Object interactionSource;
    /** The selection manager of a field that lays its text out through CursorLambda, or null. */
    public final TextFieldState selection;

    public TextFieldElement(String value, Invokable onValueChange, boolean enabled) {
        this(value, onValueChange, enabled, null);
    }

    public TextFieldElement(String value, Invokable onValueChange, boolean enabled, Object interactionSource) {
        this(value, onValueChange, enabled, interactionSource, null);
    }

    public TextFieldElement(String value, Invokable onValueChange, boolean enabled, Object interactionSource, TextFieldState selection) {
        super(enabled, null, null);
        this.value = value;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.selection = selection;
    }

    /** The text field element of a node, or null. */
    public static TextFieldElement of(LayoutNode node) {
        for (Object element : node.layout.sync().elements) {
            if (element instanceof TextFieldElement) {
                return (TextFieldElement) element;
            }
        }
        return null;
    }
}
