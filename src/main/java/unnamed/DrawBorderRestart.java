/*
 * Captures one NotificationHelper.DrawBorder call, receiver included, so the composer can repeat
 * it. Every field is final and set once, so each re-run passes the values of the call that made
 * this block, with only the composer being new.
 */
package unnamed;

/** The restart block of NotificationHelper.DrawBorder: composes it again with the same arguments. */
public final class DrawBorderRestart implements TwoArgFunction {
    public final NotificationHelper owner;
    public final boolean enabled;
    public final boolean hasFocus;
    public final ActionHandler interactionSource;
    public final UiModifier modifier;
    public final BorderColors colors;
    public final OutlineShape shape;
    public final float focusedBorderSize;
    public final float unfocusedBorderSize;
    /**
     * changed and defaults are the original call's bit masks; defaults goes back unchanged, so
     * parameters that took their defaults take them again.
     */
    public final int changed;
    public final int defaults;

    public DrawBorderRestart(NotificationHelper owner, boolean enabled, boolean hasFocus, ActionHandler interactionSource, UiModifier modifier, BorderColors colors,
            OutlineShape shape, float focusedBorderSize, float unfocusedBorderSize, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.hasFocus = hasFocus;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedBorderSize = focusedBorderSize;
        this.unfocusedBorderSize = unfocusedBorderSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 of changed is set, as Compose restart blocks do, so the repeat is forced rather
        // than skipped; p2 is not read.
        owner.DrawBorder(enabled, hasFocus, interactionSource, modifier, colors, shape, focusedBorderSize, unfocusedBorderSize, (DialogScope) p1, changed | 1, defaults);
        return null;
    }
}
