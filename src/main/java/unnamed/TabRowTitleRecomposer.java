/*
 * Re-runs ComposeDefaults.TabRowTitle with the captured content and its changed flags, bit 0 set,
 * against the composer it is given, which must be a DialogScope; it returns Unit.
 */
package unnamed;

/** ComposeDefaults.TabRowTitle's restart block (kind 0). */
public final class TabRowTitleRecomposer implements TwoArgFunction {
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public TabRowTitleRecomposer(ComposableLambda2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeDefaults.TabRowTitle(content, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
