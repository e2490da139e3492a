/*
 * Restart lambda that keeps showCategoryChip's arguments, so an invalidated scope can call it
 * again on the composer it is handed.
 */
package unnamed;

/** Runs ChannelScreens.showCategoryChip again with its arguments. */
public final class CategoryChipRecompose implements TwoArgFunction {
    public final String category;
    public final long accentColor;
    public final boolean includeAll;
    public final oa1 onSelect;
    public final int changed;

    public CategoryChipRecompose(String category, long accentColor, boolean includeAll, oa1 onSelect, int changed) {
        this.category = category;
        this.accentColor = accentColor;
        this.includeAll = includeAll;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the saved changed mask forces the chip to recompose instead of
        // skipping.
        ChannelScreens.showCategoryChip(category, accentColor, includeAll, onSelect, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
