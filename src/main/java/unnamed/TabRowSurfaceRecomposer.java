package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeDefaults.TabRowSurface's restart block. */
public final class TabRowSurfaceRecomposer implements TwoArgFunction {
    public final ComposableLambda2 buttons;
    public final UiModifier modifier;
    public final Function2 title;
    public final Function2 text;
    public final OutlineShape shape;
    public final long containerColor;
    public final long buttonContentColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final int changed;

    public TabRowSurfaceRecomposer(ComposableLambda2 buttons, UiModifier modifier, Function2 title, Function2 text, OutlineShape shape, long containerColor,
            long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor, int changed) {
        this.buttons = buttons;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.buttonContentColor = buttonContentColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeDefaults.TabRowSurface(buttons, modifier, title, text, shape, containerColor, buttonContentColor, iconContentColor, titleContentColor,
                textContentColor, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
