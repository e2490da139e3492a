package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx's launch and withContext in their compiled forms, taking the lambda as a Function2. */
object CoroutineBuilders {
    /** A null context or start is the default one, as the compiled call's [defaults] mask says. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
}
