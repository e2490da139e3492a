/*
 * Keeps a filter button's arguments so that recomposition can call it again.
 */
package unnamed;

/** Runs ChannelScreens.showFilterButton again with its arguments. */
public final class ShowFilterButtonRecompose implements TwoArgFunction {
    public final String category;
    public final long accentColor;
    public final CallActions onCreateClick;
    public final oa1 onCategorySelected;
    public final int changed;

    public ShowFilterButtonRecompose(String category, long accentColor, CallActions onCreateClick, oa1 onCategorySelected, int changed) {
        this.category = category;
        this.accentColor = accentColor;
        this.onCreateClick = onCreateClick;
        this.onCategorySelected = onCategorySelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set, which Compose treats as a forced recomposition.
        ChannelScreens.showFilterButton(category, accentColor, onCreateClick, onCategorySelected, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
