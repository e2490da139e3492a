package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 1: reads the document's page at the page index into pageState; a failed read sets failed, which
 * offers a retry. Keyed on the document, the page index and the retry count.
 */
class DocumentPageLoader(
    @JvmField val failed: Callback2,
    @JvmField val source: DocumentSource,
    @JvmField val pageIndex: Scheduler,
    @JvmField val pageState: Callback2,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { run() }

    private suspend fun run() {
        failed.setValue(false)
        try {
            // MultiCaseSuspendLambda 1 reads the page at the page index.
            @Suppress("UNCHECKED_CAST")
            val readPage = MultiCaseSuspendLambda(source, pageIndex, null, 1) as suspend CoroutineScope.() -> Any?
            pageState.setValue(withContext(Dispatchers.IO, readPage))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.setValue(true)
        }
    }
}
