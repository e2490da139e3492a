package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The post composer's send button: ChannelMediaUploader sends the text as a comment of the open
 * post or a post of the open channel, or the picked file as a media post with the text as its
 * caption; then the composer closes and the list reloads.
 */
class y20(
    @JvmField val scope: CoroutineScope,
    @JvmField val client: ApiClient,
    @JvmField val mediaManager: ChatMediaManager,
    @JvmField val commentsPostId: p92<Any?>,
    @JvmField val openChannelId: p92<Any?>,
    @JvmField val postText: p92<Any?>,
    @JvmField val showComposer: p92<Any?>,
    @JvmField val busy: p92<Any?>,
    @JvmField val pendingRecording: p92<Any?>,
    @JvmField val channels: p92<Any?>,
    @JvmField val hasMore: p92<Any?>,
    @JvmField val loading: p92<Any?>,
    @JvmField val errorMessage: p92<Any?>,
    @JvmField val page: Scheduler,
    @JvmField val reloadKey: Scheduler,
) : TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any {
        Buttons.textButton({
            ChannelScreens.startLoading(scope, busy, errorMessage, ChannelMediaUploader(client, mediaManager, commentsPostId,
                openChannelId, pendingRecording, postText, showComposer, scope, page, channels, hasMore, loading, reloadKey, null))
            Unit
        }, "Отправить", composer as DialogScope)
        return Unit
    }
}
