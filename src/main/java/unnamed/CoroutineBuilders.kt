package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx's launch and withContext in their compiled forms, taking the lambda as a Function2. */
object CoroutineBuilders {
    /** launch with the context and start that the compiled call's [defaults] mask leaves out taken as the defaults: Launcher.launch. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        Launcher.launch(scope, context, start, block, defaults)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(context: CoroutineContext?, block: Function2<*, *, *>?, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { kotlinx.coroutines.withContext(context!!, block as suspend CoroutineScope.() -> Any?) }
}
