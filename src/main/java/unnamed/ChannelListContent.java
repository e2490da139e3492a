/*
 * Fills the channels lazy list from shared state holders each time it runs. It reads the open
 * channel, the comments post and the channel list. It then emits keyed items for the optional
 * channel card and tab row, one PostRowContent item per list entry, and at most one footer. The
 * captured holders are passed on to the card, tab and row content, so their clicks write back into
 * the same state this list reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The channels screen's list (a LazyListScope's content): in an open channel its card
 * (SubscriptionItemComposable) and its tabs; then a row per channel, post or comment
 * (PostRowContent), the empty state (ComposeSlotLambda 0) once a load found nothing, a spinner
 * while loading, and "Показать ещё" (the next page) while the server has more.
 */
public final class ChannelListContent implements oa1 {
    public final p92 openChannel;
    public final p92 openChannelId;
    public final p92 commentsPostId;
    public final ApiClient client;
    public final long secondaryColor;
    public final long backgroundColor;
    public final long primaryColor;
    public final p92 showComposer;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final p92 busy;
    public final p92 errorMessage;
    public final p92 selectedTab;
    public final Scheduler page;
    /**
     * Read below as a List of JSONObject; each entry must be a JSONObject, or the key lambda's
     * cast throws.
     */
    public final p92 channels;
    public final p92 hasMore;
    public final p92 loading;
    public final Scheduler reloadKey;
    public final ChatMediaManager mediaManager;
    public final p92 previewRecording;
    public final p92 reactionPost;

    public ChannelListContent(p92 openChannel, p92 openChannelId, p92 commentsPostId, ApiClient client, long secondaryColor, long backgroundColor,
            long primaryColor, p92 showComposer, kotlinx.coroutines.CoroutineScope scope, p92 busy, p92 errorMessage, p92 selectedTab,
            Scheduler page, p92 channels, p92 hasMore, p92 loading, Scheduler reloadKey, ChatMediaManager mediaManager,
            p92 previewRecording, p92 reactionPost) {
        this.openChannel = openChannel;
        this.openChannelId = openChannelId;
        this.commentsPostId = commentsPostId;
        this.client = client;
        this.secondaryColor = secondaryColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.showComposer = showComposer;
        this.scope = scope;
        this.busy = busy;
        this.errorMessage = errorMessage;
        this.selectedTab = selectedTab;
        this.page = page;
        this.channels = channels;
        this.hasMore = hasMore;
        this.loading = loading;
        this.reloadKey = reloadKey;
        this.mediaManager = mediaManager;
        this.previewRecording = previewRecording;
        this.reactionPost = reactionPost;
    }

    @Override
    public Object invoke(Object arg) {
        LazyListScope list = (LazyListScope) arg;
        JSONObject channel = (JSONObject) openChannel.getValue();
        // The card and tabs appear only inside an open channel whose JSON has loaded, and not
        // while a post's comments are shown.
        if (openChannelId.getValue() != null && commentsPostId.getValue() == null && channel != null) {
            // The card is column content (ColumnScopes its receiver).
            SubscriptionItemComposable card = new SubscriptionItemComposable(channel, client, secondaryColor, primaryColor,
                    backgroundColor, showComposer, scope, busy, openChannel, errorMessage);
            // The item ignores its own scope and change mask; it gives the card the column
            // receiver and a change mask of 0.
            list.item("channel", null, (ThreeArgFunction) (item, c, changed) -> card.invoke(ColumnScopes.INSTANCE, c, 0));
            // Tabs are copied from contentTabs once per run, in the map's iteration order; each
            // chip gets its entry and the currently selected tab.
            ArrayList tabs = new ArrayList(ChannelScreens.contentTabs.entrySet());
            t20 onTab = new t20(selectedTab, page, channels, hasMore, loading, reloadKey, 1);
            list.item("tabs", null, (ThreeArgFunction) (item, c, changed) -> {
                ButtonHost.lazyRow(null, null, null, new SpacingStrategy(6.0F, true, new PaddingStrategy(1)), null, null, false, null,
                        (oa1) row -> {
                            ((LazyListScope) row).items(tabs.size(), null, null,
                                    new ChannelPickerContent(tabs, (String) selectedTab.getValue(), primaryColor, onTab));
                            return kotlin.Unit.INSTANCE;
                        }, (DialogScope) c, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        List items = (List) channels.getValue();
        // Rows are keyed by each JSON object's id, so a row keeps its item state when entries
        // shift.
        list.items(items.size(), index -> ((JSONObject) items.get((Integer) index)).optString("id"), null,
                new PostRowContent(items, secondaryColor, openChannelId, selectedTab, page, channels, hasMore, loading, reloadKey,
                        primaryColor, commentsPostId, mediaManager, previewRecording, scope, busy, reactionPost));
        // Footer order matters: loading wins, so an empty list shows the spinner rather than the
        // empty state until the load ends, and the more button needs a non-empty list that is not
        // loading.
        if (ChannelScreens.isFlagSet(loading)) {
            list.item("loading", null, (ThreeArgFunction) (item, c, changed) -> {
                ProgressSpinner.spinner(null, primaryColor, 0.0F, 0L, 0, 0.0F, (DialogScope) c, 0, 29);
                return kotlin.Unit.INSTANCE;
            });
        } else if (items.isEmpty()) {
            list.item("empty", null, new ComposeSlotLambda(openChannelId, commentsPostId, 0));
        } else if (ChannelScreens.isFlagSet(hasMore)) {
            list.item("more", null, (ThreeArgFunction) (item, c, changed) -> {
                Buttons.textButton(() -> {
                    // Only bumps the page, for example from 2 to 3; nothing in this list fetches
                    // the page.
                    page.setIntValue(page.getIntValue() + 1);
                    return kotlin.Unit.INSTANCE;
                }, "Показать ещё", (DialogScope) c);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
