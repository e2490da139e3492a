package unnamed;

import android.graphics.Typeface;

import kotlin.Unit;

/** The basic text field (BasicTextField): the field's text, laid out and edited as TextFieldLayout's, inside its decoration. */
public final class TextInputField {
    private TextInputField() {
    }

    /**
     * The field node (with modifier) showing value in textStyle (16 sp where it gives no size);
     * typing hands the new text to onValueChange. decorationBox is composed inside the node with the
     * text as its inner field. The host draws no cursor and shows the value as it is, so the
     * keyboard options and actions, the visual transformation, the line minimum and the cursor
     * brush change nothing; the changed flags are not used.
     */
    public static void render(String value, UnaryFunction onValueChange, ModifierChain modifier, boolean enabled, TextAppearance textStyle,
            InputOptions keyboardOptions, InputActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            ValueTransformation visualTransformation, Action1 onTextLayout, ActionHandler interactionSource, ColorBrush cursorBrush,
            ComposableBlock decorationBox, DialogScope composer, int changed, int changed1) {
        Palette palette = Theme.colors(composer);
        long size = textStyle != null && TextUnits.isSp(textStyle.fontSize) ? textStyle.fontSize : TextUnits.sp(16);
        TextFieldState selection = TextFieldLayout.selection(value, new TextPolicy(value, ColorValues.toArgb(enabled ? palette.onSurface : palette.onSurfaceVariant),
                size, Typeface.DEFAULT, 5, textStyle != null ? textStyle.lineHeight : 0L, 1, !singleLine, singleLine ? 1 : maxLines), composer);
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT,
                ButtonHost.orNone(modifier).then(new TextFieldElement(value, onValueChange::invoke, enabled, interactionSource, selection)));
        TwoArgFunction innerTextField = (c, flags) -> {
            TextFieldLayout.text(selection, EmptyModifier.INSTANCE, (DialogScope) c);
            return Unit.INSTANCE;
        };
        if (decorationBox instanceof ThreeArgFunction) {
            ((ThreeArgFunction) decorationBox).invoke(innerTextField, composer, 0);
        } else {
            innerTextField.invoke(composer, 0);
        }
        composer.end(true);
    }
}
