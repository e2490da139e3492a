/*
 * Composes a dialog from the slot contents and colours it holds. invoke lays out the surface with
 * buttons as its button slot, buttons hands buttonRow to TabRowTitle, and buttonRow composes the
 * optional dismiss button, then the confirm button.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ComposeDefaults.TabRowContainer's content: the dialog's surface (TabRowSurface) with its buttons
 * in one row (TabRowTitle), the dismiss button before the confirm button, in the primary colour.
 */
public final class ContainerBlock implements TwoArgFunction {
    public final Function2 title;
    public final Function2 text;
    public final OutlineShape shape;
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final Function2 dismissButton;
    public final ComposableLambda2 confirmButton;
    public final ComposableLambda2 buttons;
    public final ComposableLambda2 buttonRow;

    public ContainerBlock(Function2 title, Function2 text, OutlineShape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Function2 dismissButton, ComposableLambda2 confirmButton) {
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
        // Both wrappers are built once here and stored, so each recomposition passes the same
        // lambda objects down to the surface.
        this.buttonRow = new ComposableLambda2(1, (TwoArgFunction) this::buttonRow, true);
        this.buttons = new ComposableLambda2(2, (TwoArgFunction) this::buttons, true);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        int changed = (Integer) p2;
        // When the low two bits of changed equal 2, false is passed as the second argument; when
        // shouldExecute returns false, skipToGroupEnd moves the composer past the whole skipped
        // group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The primary colour is read from the theme each time this body runs instead of from a
            // field, so it is taken fresh at every composition.
            ComposeDefaults.TabRowSurface(buttons, EmptyUiModifier.INSTANCE, title, text, shape, containerColor, Theme.colors(composer).primary,
                    iconContentColor, titleContentColor, textContentColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object buttons(Object composer, Object changed) {
        ComposeDefaults.TabRowTitle(buttonRow, (DialogScope) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    private Object buttonRow(Object composer, Object changed) {
        // A null dismiss button leaves only the confirm button in the row.
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
