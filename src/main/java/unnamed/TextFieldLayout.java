package unnamed;

import android.graphics.Typeface;

import androidx.compose.foundation.layout.LayoutWeightElement;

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
        ButtonHost.startNode(composer, new TextPolicy(text, ColorValues.toArgb(enabled ? palette.onSurface : palette.onSurfaceVariant), TextUnits.sp(16),
                Typeface.DEFAULT, 5, 0L, 1, !singleLine, singleLine ? 1 : Integer.MAX_VALUE),
                new TextFieldElement(text, value -> editable ? onValueChange.invoke(value, options) : null, editable, interactionSource));
        composer.end(true);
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
}
