/*
 * Builds a lazy list's category items: it filters the shared title map, then hands the kept
 * entries, the current category, the accent colour and the select callback to one item-content
 * block that draws each entry by index.
 */
package unnamed;

/** The category chips (ChannelScreens.showCategoryChip): one chip per category title, "all" only when includeAll. */
public final class j30 implements oa1 {
    public final boolean includeAll;
    public final String category;
    public final long accentColor;
    public final oa1 onSelect;

    public j30(boolean includeAll, String category, long accentColor, oa1 onSelect) {
        this.includeAll = includeAll;
        this.category = category;
        this.accentColor = accentColor;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        java.util.ArrayList entries = new java.util.ArrayList();
        for (Object entry : ChannelScreens.categoryTitles.entrySet()) {
            // Entries keyed by the empty string are dropped unless includeAll is set; every other
            // key is always kept.
            if (includeAll || !"".equals(((java.util.Map.Entry) entry).getKey())) {
                entries.add(entry);
            }
        }
        ((LazyListScope) scope).items(entries.size(), null, null, new ChannelPickerContent(entries, category, accentColor, onSelect));
        return kotlin.Unit.INSTANCE;
    }
}
