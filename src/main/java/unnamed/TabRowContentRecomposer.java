/*
 * Re-runs ComposeDefaults.TabRowContent with the callback, modifier, options, content and flags
 * captured at construction, against whichever composer invokes it; the second argument is not read
 * and Unit is returned.
 */
package unnamed;

/** ComposeDefaults.TabRowContent's restart block. */
public final class TabRowContentRecomposer implements TwoArgFunction {
    public final UiCallback onDismiss;
    public final UiModifier modifier;
    public final PopupOptions properties;
    public final ComposableLambda2 content;
    public final int changed;

    public TabRowContentRecomposer(UiCallback onDismiss, UiModifier modifier, PopupOptions properties, ComposableLambda2 content, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer must be a DialogScope or the cast throws; the stored flags are passed on
        // with bit 0 set.
        ComposeDefaults.TabRowContent(onDismiss, modifier, properties, content, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
