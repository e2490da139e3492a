package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The reactions dialog's options, one button each (my reaction in color): a tap PUTs it as my
 * reaction to the post (the one already mine takes it back), closes the dialog and reloads the list.
 */
class x20(
    @JvmField val myReaction: String,
    @JvmField val color: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val client: ApiClient,
    @JvmField val postId: String,
    @JvmField val options: List<*>,
    @JvmField val reactionPost: p92<*>,
    @JvmField val page: Scheduler,
    @JvmField val channels: p92<*>,
    @JvmField val endReached: p92<*>,
    @JvmField val loading: p92<*>,
    @JvmField val reloadKey: Scheduler,
    @JvmField val busy: p92<*>,
    @JvmField val errorMessage: p92<*>,
    @JvmField val reactionChoices: p92<*>,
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
        ChannelScreens.startLoading(scope, busy, errorMessage, compiledBlock { send(emoji) })
    }

    suspend fun send(emoji: String) {
        val body = JSONObject().put("emoji", if (emoji == myReaction) JSONObject.NULL else emoji)
        suspendCoroutineUninterceptedOrReturn<Any?> { ChannelScreens.request(client, "channel-posts/$postId/reaction", "PUT", body, it) }
        reactionPost.setValue(null)
        ChannelScreens.resetChannelList(page, channels, endReached, loading, reloadKey)
    }
}
