/*
 * Serves two roles, chosen by the constructor used. The first constructor fills scope,
 * mediaManager and the composer states and leaves the list fields null. The second fills only the
 * list fields. invoke tells the two apart by whether page is null, so the retry form needs a
 * non-null page.
 */
package unnamed;

/**
 * Two taps of the channels screen: the post composer's dismiss (unless a send is running: the
 * composer closes and a picked file is dropped), or the error's retry (the list reloads from page 0).
 */
public final class u20 implements CallActions {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatMediaManager mediaManager;
    public final p92 busy;
    public final p92 showComposer;
    public final p92 pendingRecording;
    public final Scheduler page;
    public final p92 channels;
    public final p92 hasMore;
    public final p92 loading;
    public final Scheduler reloadKey;

    public u20(kotlinx.coroutines.CoroutineScope scope, ChatMediaManager mediaManager, p92 busy, p92 showComposer, p92 pendingRecording) {
        this.scope = scope;
        this.mediaManager = mediaManager;
        this.busy = busy;
        this.showComposer = showComposer;
        this.pendingRecording = pendingRecording;
        this.page = null;
        this.channels = null;
        this.hasMore = null;
        this.loading = null;
        this.reloadKey = null;
    }

    public u20(Scheduler page, p92 channels, p92 hasMore, p92 loading, Scheduler reloadKey) {
        this.scope = null;
        this.mediaManager = null;
        this.busy = null;
        this.showComposer = null;
        this.pendingRecording = null;
        this.page = page;
        this.channels = channels;
        this.hasMore = hasMore;
        this.loading = loading;
        this.reloadKey = reloadKey;
    }

    @Override
    public Object invoke() {
        // For example, an instance built with a page resets the list and never reads busy, which
        // is null in that form.
        if (page != null) {
            ChannelScreens.resetChannelList(page, channels, hasMore, loading, reloadKey);
        } else if (!ChannelScreens.isFlagSet(busy)) {
            // dismissDialog gets both composer states along with the scope and the media manager,
            // which it needs in order to act on them.
            ChannelScreens.dismissDialog(showComposer, pendingRecording, scope, mediaManager);
        }
        return kotlin.Unit.INSTANCE;
    }
}
