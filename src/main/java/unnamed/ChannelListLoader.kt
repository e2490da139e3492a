/*
 * Loads one page of either a post's comments, a channel's posts or the channel list, and merges it
 * into the state holders passed to the constructor. Which endpoint is used depends on which ids
 * are set: a post id wins over a channel id, and with neither the channel search runs. The page
 * index is read from pager. Page 0 starts a fresh list and later pages append to it. The loading
 * flag is raised before the request and always cleared in finally. Failures go to errorState as
 * text, while cancellation is rethrown.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelListLoader(
    val api: ApiClient,
    val loadingState: p92<Boolean>,
    val errorState: p92<String?>,
    val pager: Scheduler,
    val channelsState: p92<List<JSONObject>>,
    val hasMoreState: p92<Boolean>,
    val channelIdState: p92<String?>,
    val postIdState: p92<String?>,
    val searchQueryState: p92<String>,
    val channelDataState: p92<JSONObject?>,
    val postKindState: p92<String>,
    val categoryState: p92<String>,
    val mineOnlyState: p92<Boolean>,
    val reactionChoicesState: p92<List<String>>,
    continuation: Continuation<Any?>?,
) : Block2 {
    // ChannelScreens keys it as an effect: each run is one load.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { load() }

    suspend fun load() {
        ChannelScreens.setFlag(loadingState, true)
        errorState.setValue(null)
        // On page 0 the list and the more-pages flag are cleared first, so items from a previous
        // query or channel never mix into the new results.
        if (pager.getIntValue() == 0) {
            channelsState.setValue(emptyList<JSONObject>())
            hasMoreState.setValue(false)
        }
        try {
            // Pages hold 30 items, so page 2 requests offset 60.
            val offset = pager.getIntValue() * 30
            val channelId = channelIdState.value
            val postId = postIdState.value
            // Debounce typing in the search field before querying the channel list
            if (channelId == null && !searchQueryState.value.isBlank()) {
                delay(250L)
            }
            // The second element of the pair is the JSON array key that parseJsonObjects reads
            // from the response.
            val page: Pair<JSONObject, String> = if (postId != null) {
                val path = "channel-posts/" + postId + "/comments?offset=" + offset
                Pair(get(api, path), "comments")
            } else if (channelId != null) {
                if (pager.getIntValue() == 0) {
                    // Channel details are fetched only with the first page, and always before its
                    // posts.
                    channelDataState.setValue(get(api, "channels/" + channelId))
                }
                val path = "channels/" + channelId + "/posts?offset=" + offset + "&kind=" + postKindState.value
                Pair(get(api, path), "posts")
            } else {
                val categoryValue = categoryState.value
                // A blank category drops the parameter entirely; with mine false, offset 0 and an
                // empty query the path is "channels?mine=false&offset=0&q=".
                val category = if (categoryValue.isBlank()) null else categoryValue
                val categoryParam = if (category != null) "&category=" + Uri.encode(category) else null
                val path = "channels?mine=" + mineOnlyState.value +
                    "&offset=" + offset +
                    "&q=" + Uri.encode(searchQueryState.value) +
                    (categoryParam ?: "")
                Pair(get(api, path), "channels")
            }
            val response = page.first
            val listKey = page.second
            val reactionChoices = response.optJSONArray("reaction_choices")
            if (reactionChoices != null) {
                var count = reactionChoices.length()
                // At most 40 reaction choices are kept. If the response has no such array, the
                // previous choices stay as they were.
                if (count > 40) {
                    count = 40
                }
                val choices = ArrayList<String>(count)
                for (i in 0 until count) {
                    choices.add(reactionChoices.getString(i))
                }
                reactionChoicesState.setValue(choices)
            }
            val merged = channelsState.value + ChannelScreens.parseJsonObjects(listKey, response)
            // distinctBy keeps the first item for each "id", so overlapping pages don't duplicate
            // entries. An item without "id" throws a JSONException, which is caught below and
            // reported as an error.
            channelsState.setValue(merged.distinctBy { (it as JSONObject).getString("id") })
            hasMoreState.setValue(response.optBoolean("has_more"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled load is not shown as an error; finally
            // still clears the loading flag.
            throw e
        } catch (e: Exception) {
            // A fixed fallback text is used when the exception carries no message.
            errorState.setValue(e.message ?: "Не удалось загрузить каналы")
        } finally {
            ChannelScreens.setFlag(loadingState, false)
        }
    }
}

// ChannelScreens.requestGet as a suspend call.
private suspend fun get(api: ApiClient, path: String): JSONObject =
    suspendCoroutineUninterceptedOrReturn<Any?> { ChannelScreens.requestGet(api, path, it) } as JSONObject
