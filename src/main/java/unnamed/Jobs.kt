package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/** kotlinx's job helpers as compiled bodies call them. */
object Jobs {
    /** The context's job. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job

    /** cancelAndJoin in its compiled form. */
    @JvmStatic
    fun cancelAndJoin(job: Job, continuation: Continuation<Any?>): Any? = suspendCall(continuation) { job.cancelAndJoin() }
}
