package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Searches the messages for the query once typing pauses and writes the found messages into
 * results; a failed search gives an empty list. Keyed on the query, so a new query cancels it.
 */
class SearchTask(
    @JvmField val client: ChatClient,
    @JvmField val query: String,
    @JvmField val results: Callback2,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { run(scope as CoroutineScope) }

    private suspend fun run(scope: CoroutineScope) {
        delay(300)
        val found = try {
            withContext(Dispatchers.IO) { ChatApiCoroutine(6, client, query, 0).invoke(scope) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList<ChatMessage>()
        }
        results.setValue(found)
    }
}
