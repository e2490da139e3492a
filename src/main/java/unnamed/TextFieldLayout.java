package unnamed;

import android.graphics.Typeface;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

/** The layout of a themed text field. */
public final class TextFieldLayout {
    private TextFieldLayout() {
    }

    /**
     * The container behind; over it, inside the padding, a row of the leading icon, the label
     * above the text, and the trailing icon. Typing hands the new text to onValueChange (with the
     * field's options) unless the field is read-only or disabled. The changed flags are not used:
     * every part is composed each time.
     */
    public static void render(String text, Function2 onValueChange, FieldOptions options, ComposableBlock label, Function2 leadingIcon,
            Function2 trailingIcon, boolean readOnly, boolean enabled, boolean singleLine, Object interactionSource, ContentPadding padding,
            BorderColors colors, ComposableBlock container, DialogScope composer, int changed, int changed1) {
        composer.startRestartGroup(-1453206342);
        Palette palette = Theme.colors(composer);
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, EmptyModifier.INSTANCE);
        if (container != null) {
            container.invoke(composer, 0);
        }
        ButtonHost.startNode(composer, new RowPolicy(new EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY),
                padding instanceof Insets ? ((Insets) padding).toModifier() : EmptyModifier.INSTANCE);
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), new LayoutWeightElement(1.0f, true));
        if (label != null) {
            label.invoke(composer, 0);
        }
        boolean editable = enabled && !readOnly;
        TextFieldState selection = selection(text, new TextPolicy(text, ColorValues.toArgb(enabled ? palette.onSurface : palette.onSurfaceVariant), TextUnits.sp(16),
                Typeface.DEFAULT, 5, 0L, 1, !singleLine, singleLine ? 1 : Integer.MAX_VALUE), composer);
        text(selection, new TextFieldElement(text, value -> editable ? onValueChange.invoke(value, options) : null, editable, interactionSource, selection), composer);
        composer.end(true);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.end(true);
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                render(text, onValueChange, options, label, leadingIcon, trailingIcon, readOnly, enabled, singleLine, interactionSource,
                        padding, colors, container, (DialogScope) c, changed | 1, changed1);
                return null;
            };
        }
    }

    /**
     * The outlined text field in its compiled argument order: its body (ErrorMessageContent) with
     * the theme's cursor colours where no colours are given; typing hands the new text to
     * onValueChange. Bit 3 of defaults leaves it enabled, bit 17 one line off and bit 18 the line
     * limit at its default (one line when single, else none).
     */
    public static void textField(String value, SuspendFunction1 onValueChange, ModifierChain modifier, boolean enabled, Object textStyle, TwoArgFunction label,
            Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, DialogScope composer, int changed, int changed1, int defaults) {
        Palette palette = Theme.colors(composer);
        boolean on = (defaults & 8) != 0 || enabled;
        boolean single = (defaults & 0x20000) == 0 && singleLine;
        int lines = (defaults & 0x40000) == 0 ? maxLines : single ? 1 : Integer.MAX_VALUE;
        new ErrorMessageContent(ButtonHost.orNone(modifier), label == null ? null : label::invoke, isError,
                colors instanceof FieldColors ? (FieldColors) colors : new FieldColors(palette.primary, palette.error), value, onValueChange::invoke, on,
                textStyle instanceof TextAppearance ? (TextAppearance) textStyle : null, null, null, single, lines, minLines, null,
                interactionSource instanceof ActionHandler ? (ActionHandler) interactionSource : null, null, null, null).invoke(composer, 0);
    }

    /**
     * The field's selection manager, remembered with its state (ComposeHostView.newSelection): the
     * state shows look (the text, or a placeholder in its place); the manager's value is the text,
     * with its selection while the text stays the same (else the cursor at the end).
     */
    static TextFieldState selection(String text, TextPolicy look, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = ((ComposeHostView) composer.consume(AndroidCompositionLocals_androidKt.LocalView)).newSelection();
            composer.updateRememberedValue(slot);
        }
        TextFieldState selection = (TextFieldState) slot;
        zu1 state = (zu1) selection.getSelectionState();
        state.textDelegate = look;
        state.j = new ud(text);
        if (!selection.getTextFieldValue().richText.text.equals(text)) {
            selection.setTextFieldValue(new TextFieldContent(new RichText(text), RangePacking.pack(text.length(), text.length())));
        }
        return selection;
    }

    /** A box (with modifier) of the field's text, laid out through the first commit's text field node (CursorLambda), with its handles. */
    static void text(TextFieldState selection, ModifierChain modifier, DialogScope composer) {
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, modifier);
        new CursorLambda(selection, (zu1) selection.getSelectionState(), true, null, selection.getTextFieldValue(), selection.getOffsetMapping(),
                null, 1).invoke(composer, 0);
        composer.end(true);
    }
}
