package unnamed;

/** A chip of the catalog (kind 0, the category filter) or of an open channel (1, its tab): the state takes the picked key and the list reloads from page 0. */
public final class t20 implements oa1 {
    public final p92 categoryFilter;
    public final Scheduler page;
    public final p92 channels;
    public final p92 hasMore;
    public final p92 loading;
    public final Scheduler reloadKey;
    public final int kind;

    public t20(p92 categoryFilter, Scheduler page, p92 channels, p92 hasMore, p92 loading, Scheduler reloadKey, int kind) {
        this.categoryFilter = categoryFilter;
        this.page = page;
        this.channels = channels;
        this.hasMore = hasMore;
        this.loading = loading;
        this.reloadKey = reloadKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object category) {
        categoryFilter.setValue(category);
        ChannelScreens.resetChannelList(page, channels, hasMore, loading, reloadKey);
        return kotlin.Unit.INSTANCE;
    }
}
