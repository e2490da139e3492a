/*
 * Wraps ChannelScreens.onBackPressed as a no-argument action. It captures the back callback and
 * the screen's states so that the handler can read and reset them when it runs. page and reloadKey
 * are Scheduler values and the rest are p92 states. The constructor only stores them, and invoke
 * passes eleven of them, then returns Unit.
 */
package unnamed;

/** The channels screen's back (0 the system back, 1 the header's arrow): ChannelScreens.onBackPressed. */
public final class p20 implements CallActions {
    public final CallActions onBack;
    public final p92 busy;
    public final p92 creatingChannel;
    public final p92 commentsPostId;
    public final Scheduler page;
    public final p92 channels;
    public final p92 hasMore;
    public final p92 loading;
    public final Scheduler reloadKey;
    public final p92 openChannelId;
    public final p92 openChannel;
    public final int kind;

    public p20(CallActions onBack, p92 busy, p92 creatingChannel, p92 commentsPostId, Scheduler page, p92 channels, p92 hasMore,
            p92 loading, Scheduler reloadKey, p92 openChannelId, p92 openChannel, int kind) {
        this.onBack = onBack;
        this.busy = busy;
        this.creatingChannel = creatingChannel;
        this.commentsPostId = commentsPostId;
        this.page = page;
        this.channels = channels;
        this.hasMore = hasMore;
        this.loading = loading;
        this.reloadKey = reloadKey;
        this.openChannelId = openChannelId;
        this.openChannel = openChannel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The order must match onBackPressed's parameters. Most neighbours share the type p92, so
        // swapping two of them would still compile but hand the handler the wrong state.
        ChannelScreens.onBackPressed(onBack, busy, creatingChannel, commentsPostId, page, channels, hasMore, loading, reloadKey,
                openChannelId, openChannel);
        return kotlin.Unit.INSTANCE;
    }
}
