package unnamed;

/** A tap on a channel's row (PostRowContent): opens the channel (its id) on its first tab ("all") in place of the list, whose data starts over. */
public final class s30 implements CallActions {
    public final String id;
    public final p92 selectedTab, openChannelId, items, loading, hasMore;
    public final Scheduler page, reloadKey;

    public s30(String id, p92 selectedTab, p92 openChannelId, Scheduler page, p92 items, p92 loading, p92 hasMore, Scheduler reloadKey) {
        this.id = id;
        this.selectedTab = selectedTab;
        this.openChannelId = openChannelId;
        this.page = page;
        this.items = items;
        this.loading = loading;
        this.hasMore = hasMore;
        this.reloadKey = reloadKey;
    }

    @Override
    public Object invoke() {
        selectedTab.setValue("all");
        openChannelId.setValue(id);
        ChannelScreens.resetChannelList(page, items, hasMore, loading, reloadKey);
        return kotlin.Unit.INSTANCE;
    }
}
