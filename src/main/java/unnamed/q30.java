package unnamed;

/** 1: a post's comments button (PostRowContent): opens the post's comments (its id) in place of the posts, whose list starts over. */
public final class q30 implements CallActions {
    public final String id;
    public final p92 commentsPostId, items, loading, hasMore;
    public final Scheduler page, reloadKey;
    public final int kind;

    public q30(String id, p92 commentsPostId, Scheduler page, p92 items, p92 loading, p92 hasMore, Scheduler reloadKey, int kind) {
        this.id = id;
        this.commentsPostId = commentsPostId;
        this.page = page;
        this.items = items;
        this.loading = loading;
        this.hasMore = hasMore;
        this.reloadKey = reloadKey;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        commentsPostId.setValue(id);
        ChannelScreens.resetChannelList(page, items, hasMore, loading, reloadKey);
        return kotlin.Unit.INSTANCE;
    }
}
