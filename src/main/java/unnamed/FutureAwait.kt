package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.future.await

/** The wait for an executeAsync's result, as compiled bodies call it. */
object FutureAwait {
    /** Its result, or its failure thrown (compiled form). */
    @JvmStatic
    fun await(task: FutureLoader, continuation: Continuation<Any?>): Any? = suspendCall(continuation) { task.future.await() }
}
