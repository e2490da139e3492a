/*
 * A composable content lambda that renders a text input field. Before rendering, it builds the
 * field's modifier: when an icon is given, it adds semantics and a spacing value derived from the
 * small typography style. When clickable is set, it adds semantics carrying the default error
 * message. It then applies a modifier with 280 and 56. The cursor brush and a remembered
 * decoration lambda, which captures most fields, are passed with the rest of the stored settings
 * to TextInputField.render. If the composer declines to run, the group is skipped.
 */
package unnamed;

import com.galvivex.salom.R;

public final class ErrorMessageContent implements BinaryFunction {

    public final ActionHandler actions;

    public final ValueTransformation typography;

    public final String message;

    public final InputOptions shape;

    public final int elevation;

    public final BinaryFunction headerContent;

    public final ModifierChain modifier;

    public final FieldColors palette;

    public final boolean clickable;

    public final BinaryFunction icon;

    public final BinaryFunction bodyContent;

    public final boolean dismissible;

    public final InputActions alignment;

    public final TextAppearance textStyle;

    public final int maxLines;

    public final Spacing spacing;

    public final boolean centered;

    public final UnaryFunction onClick;

    public ErrorMessageContent(
            ModifierChain modifier, BinaryFunction icon, boolean clickable, FieldColors palette, String message,
            UnaryFunction onClick, boolean dismissible, TextAppearance textStyle, InputOptions shape,
            InputActions alignment, boolean centered, int maxLines, int elevation, ValueTransformation typography,
            ActionHandler actions, BinaryFunction headerContent, BinaryFunction bodyContent, Spacing spacing) {
        this.modifier = modifier;
        this.icon = icon;
        this.clickable = clickable;
        this.palette = palette;
        this.message = message;
        this.onClick = onClick;
        this.dismissible = dismissible;
        this.textStyle = textStyle;
        this.shape = shape;
        this.alignment = alignment;
        this.centered = centered;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.typography = typography;
        this.actions = actions;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composable, Object block) {
        DialogScope composer = (DialogScope) composable;
        int flags = ((Number) block).intValue();
        // The second argument is false only when the low two bits of flags equal 2.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BinaryFunction icon = this.icon;
            ModifierChain iconPadding = ModifierRoot.INSTANCE;
            if (icon != null) {
                // Each branch opens and closes its own keyed group, so composition stays aligned
                // when the icon switches between null and non-null.
                composer.startGroup(-903490605);
                Object semanticsBlock = composer.rememberedValue();
                // The semantics block captures no fields, so it is created once, when the slot is
                // empty, and reused afterwards.
                if (semanticsBlock == SlotMarkers.EMPTY) {
                    semanticsBlock = new SemanticsSetter(0);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ModifierChain withSemantics = SemanticsModifiers.semantics(iconPadding, true, (UnaryFunction) semanticsBlock);
                long fontSize = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).smallStyle.spanStyle.fontSize;
                long fallback = TextSizes.DEFAULT;
                // Falls back to the default size when the font size is not given in sp
                long size = (0xff00000000L & fontSize) != 4294967296L ? fallback : fontSize;
                // Passes half the pixel value of the chosen size as the second of four float
                // arguments. For example, if toPx gives 28, the value passed is 14.
                iconPadding = androidx.compose.foundation.layout.a.p(withSemantics, 0.0F,
                        ((DensityScale) composer.consume(CompositionLocals.DENSITY)).toPx(size) / 2.0F, 0.0F, 0.0F, 13);
                composer.end(false);
            } else {
                composer.startGroup(-903106918);
                composer.end(false);
            }
            ModifierChain chained = modifier.then(iconPadding);
            String errorText = StringLookup.get(R.string.default_error_message, composer);
            ModifierChain fieldModifier = androidx.compose.foundation.layout.d.a(
                    this.clickable ? SemanticsModifiers.semantics(chained, false, new ErrorSemantics(errorText, 16)) : chained,
                    280.0F, 56.0F);
            FieldColors palette = this.palette;
            boolean clickable = this.clickable;
            // clickable also selects the cursor colour: errorCursorColor when true, cursorColor
            // when false.
            long cursorColor = clickable ? palette.errorCursorColor : palette.cursorColor;
            ColorBrush brush = new ColorBrush(cursorColor);
            BinaryFunction bodyContent = this.bodyContent;
            Spacing spacing = this.spacing;
            String message = this.message;
            boolean dismissible = this.dismissible;
            boolean centered = this.centered;
            ValueTransformation typography = this.typography;
            ActionHandler actions = this.actions;
            BinaryFunction headerContent = this.headerContent;
            // The decoration lambda is remembered under a fixed key through LambdaFactory. It
            // receives the same message, flags, icon and content blocks that configure the field.
            ComposableBlock decoration = LambdaFactory.rememberLambda(-1189274459,
                    new DecorationContent(message, dismissible, centered, typography, actions, clickable, icon,
                            headerContent, bodyContent, palette, spacing),
                    composer);
            TextInputField.render(message, onClick, fieldModifier, dismissible, textStyle, shape, alignment, centered,
                    maxLines, elevation, typography, null, actions, brush, decoration, composer, 0, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
