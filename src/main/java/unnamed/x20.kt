package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The reactions dialog's options, one button each (my reaction in color): a tap closes the dialog
 * and sets it as my reaction to the post (the one already mine takes it back) through
 * ReactionUpdateCoroutine, which updates the post's counts in the list.
 */
class x20(
    @JvmField val myReaction: String,
    @JvmField val color: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val client: ApiClient,
    @JvmField val postId: String,
    @JvmField val options: List<*>,
    @JvmField val reactionPost: p92<Any?>,
    @JvmField val page: Scheduler,
    @JvmField val channels: p92<Any?>,
    @JvmField val hasMore: p92<Any?>,
    @JvmField val loading: p92<Any?>,
    @JvmField val reloadKey: Scheduler,
    @JvmField val busy: p92<Any?>,
    @JvmField val errorMessage: p92<Any?>,
    @JvmField val reactionChoices: p92<Any?>,
) : TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as DialogScope
        ButtonHost.startNode(c, RowPolicy(SpacingStrategy(4.0F, true, PaddingStrategy(1)), ButtonHost.CENTER_VERTICALLY), null)
        for (option in options) {
            val emoji = option as String
            Buttons.iconButton(0, TwoArgFunction { inner, _ ->
                b7.label(emoji, if (emoji == myReaction) color else 0L, inner as DialogScope)
                Unit
            }, c, CallActions { react(emoji); Unit }, null, null, null, ChannelScreens.isFlagSet(busy))
        }
        c.end(true)
        return Unit
    }

    fun react(emoji: String) {
        reactionPost.setValue(null)
        ChannelScreens.startLoading(scope, busy, errorMessage, ReactionUpdateCoroutine(client, postId, emoji, myReaction, page,
            channels, hasMore, loading, reloadKey, null))
    }
}
