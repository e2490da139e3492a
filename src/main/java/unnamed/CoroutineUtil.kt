package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kotlinx's coroutine builders as the compiled state machines call them, with their continuation. */
object CoroutineUtil {
    /** withContext(context, block): the block's result, or COROUTINE_SUSPENDED until it resumes completion. */
    @JvmStatic
    fun runOn(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return suspendCall(completion) { withContext(context, body) }
    }
}
