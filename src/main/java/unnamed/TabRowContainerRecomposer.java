/*
 * Holds every argument of one ComposeDefaults.TabRowContainer call so that, when its restart scope
 * runs, invoke can call it again with those same values and the composer the call supplies; the
 * force argument is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeDefaults.TabRowContainer's restart block (kind 0). */
public final class TabRowContainerRecomposer implements TwoArgFunction {
    public final UiCallback onDismiss;
    public final ComposableLambda2 confirmButton;
    public final UiModifier modifier;
    public final Function2 dismissButton;
    public final Function2 title;
    public final Function2 text;
    public final OutlineShape shape;
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final PopupOptions properties;
    /**
     * The first word of changed bits from the original call; invoke ORs 1 into it before passing
     * it back.
     */
    public final int changed;
    /**
     * The second word of changed bits, passed back unaltered by invoke.
     */
    public final int changed1;
    public final int kind;

    public TabRowContainerRecomposer(UiCallback onDismiss, ComposableLambda2 confirmButton, UiModifier modifier, Function2 dismissButton, Function2 title,
            Function2 text, OutlineShape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            PopupOptions properties, int changed, int changed1, int kind) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Argument order must match TabRowContainer's parameter list exactly, since neighbouring
        // parameters share types (four long colours, three Function2 slots) and a swap would still
        // compile.
        ComposeDefaults.TabRowContainer(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, (DialogScope) composer, changed | 1, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
