/*
 * Starts channel creation through ChannelScreens.startLoading, which gets the scope, the busy and
 * errorMessage states and a block that runs create. create builds a JSON body and sends it as a
 * POST to "channels" through ChannelScreens.request. From the response it closes the form, sets
 * the open channel, its tab and its id, and then resets the list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The create form's button: POSTs channels with the trimmed name, the description and the category,
 * then opens the new channel (its "all" tab) in place of the form.
 */
class qg0(
    @JvmField val client: ApiClient,
    @JvmField val name: p92<*>,
    @JvmField val description: p92<*>,
    @JvmField val category: p92<*>,
    @JvmField val openChannel: p92<*>,
    @JvmField val selectedTab: p92<*>,
    @JvmField val openChannelId: p92<*>,
    @JvmField val creatingChannel: p92<*>,
    @JvmField val page: Scheduler,
    @JvmField val channels: p92<*>,
    @JvmField val hasMore: p92<*>,
    @JvmField val loading: p92<*>,
    @JvmField val reloadKey: Scheduler,
    @JvmField val scope: CoroutineScope,
    @JvmField val busy: p92<*>,
    @JvmField val errorMessage: p92<*>,
) : CallActions {
    override fun invoke(): Any {
        // invoke returns at once, and the request runs later inside the block that startLoading is
        // given.
        ChannelScreens.startLoading(scope, busy, errorMessage, compiledBlock { create() })
        return Unit
    }

    suspend fun create() {
        // The casts require the name and description states to hold Strings. The category goes in
        // untrimmed, as whatever its state holds.
        val body = JSONObject().put("title", (name.getValue() as String).trim())
            .put("description", (description.getValue() as String).trim()).put("category", category.getValue())
        // Suspends until request resumes the continuation. A result that is not a JSONObject
        // throws here, before any state below changes.
        val channel = suspendCoroutineUninterceptedOrReturn<Any?> { ChannelScreens.request(client, "channels", "POST", body, it) } as JSONObject
        creatingChannel.setValue(false)
        openChannel.setValue(channel)
        selectedTab.setValue("all")
        // getString throws if the response has no "id". In that case creatingChannel and
        // openChannel are already updated, but openChannelId keeps its old value.
        openChannelId.setValue(channel.getString("id"))
        ChannelScreens.resetChannelList(page, channels, hasMore, loading, reloadKey)
    }
}
