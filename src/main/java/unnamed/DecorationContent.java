/*
 * Builds the decoration as two nested layout nodes: a row that carries the border and padding, and
 * inside it a column that takes the space the icons leave. Each ButtonHost.startNode is closed by
 * a composer.end(true), inner before outer, so the icons, the label and the text each land in the
 * right parent.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;

/**
 * An outlined text field's decoration (given its inner text field): a 1 dp outline, in the error
 * colour while the field shows an error, around a row of the leading icon, the label above the
 * text, and the trailing icon, inside the content padding (16 dp where none is given).
 */
public final class DecorationContent implements ThreeArgFunction {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final ValueTransformation visualTransformation;
    public final ActionHandler interactionSource;
    public final boolean isError;
    public final BinaryFunction label;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final FieldColors colors;
    public final Spacing contentPadding;

    public DecorationContent(String value, boolean enabled, boolean singleLine, ValueTransformation visualTransformation, ActionHandler interactionSource,
            boolean isError, BinaryFunction label, BinaryFunction leadingIcon, BinaryFunction trailingIcon, FieldColors colors, Spacing contentPadding) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.contentPadding = contentPadding;
    }

    /**
     * innerTextField is the field's own composable, a TwoArgFunction that this content places
     * under the label and before the trailing icon.
     */
    @Override
    public Object invoke(Object innerTextField, Object composerObject, Object changed) {
        DialogScope composer = (DialogScope) composerObject;
        Palette palette = Theme.colors(composer);
        // isError alone picks the outline colour, and the padding falls inside the border because
        // it is chained after it.
        ButtonHost.startNode(composer, new RowPolicy(new EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY),
                new BorderModifier(1.0f, isError ? palette.error : palette.outline, new RoundedShape(4.0f, 0))
                        .then(new PaddingModifier(contentPadding != null ? contentPadding : new Insets(16.0f, 16.0f, 16.0f, 16.0f))));
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        // Weight 1 with fill true makes the column take all the width that the row's icons leave,
        // so the trailing icon sits at the far end.
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), new LayoutWeightElement(1.0f, true));
        if (label != null) {
            // The content colour is provided only around the label, so the inner text field and
            // the icons keep the surrounding colour; endProviders must pair with this call.
            composer.startProviders(Theme.LOCAL_CONTENT_COLOR, isError ? palette.error : palette.secondaryText);
            label.invoke(composer, 0);
            composer.endProviders();
        }
        ((TwoArgFunction) innerTextField).invoke(composer, 0);
        // Closes the column; the next end closes the row.
        composer.end(true);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
