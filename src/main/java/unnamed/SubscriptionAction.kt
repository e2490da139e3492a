package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A channel card's toggle (SubscriptionItemComposable): 0 subscribes or unsubscribes, 1 turns the
 * channel's notifications on or off, the opposite of current. While the request runs busy is set;
 * the server's answer (the channel) replaces channelState, a failure's message goes to errorState.
 */
class SubscriptionAction(
    @JvmField val client: ApiClient, @JvmField val channel: JSONObject, @JvmField val current: Boolean, @JvmField val channelState: Callback2,
    @JvmField val scope: CoroutineScope, @JvmField val busy: Callback2, @JvmField val errorState: Callback2, @JvmField val kind: Int,
) : CallActions {
    override fun invoke(): Any? {
        busy.setValue(true)
        scope.launch {
            try {
                val body = JSONObject().put(if (kind == 0) "subscribed" else "notify", !current)
                channelState.setValue(withContext(Dispatchers.IO) { client.callApi("channels/" + channel.getString("id") + "/subscription", body, "PUT") })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.setValue(e.message ?: "Не удалось изменить подписку")
            } finally {
                busy.setValue(false)
            }
        }
        return Unit
    }
}
