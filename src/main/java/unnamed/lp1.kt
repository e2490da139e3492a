package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx's delay, awaitCancellation, flow terminal operators and the context sum under their shrunk name. */
object lp1 {
    /** The flow's first value, in the form that compiled state machines call it (their frame as continuation). */
    @JvmStatic
    fun p(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { flow.first() }

    @JvmStatic
    @JvmName("delay")
    suspend fun k(millis: Long) = delay(millis)

    /** delay in the form that compiled state machines call it. */
    @JvmStatic
    fun k(millis: Long, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { delay(millis) }

    @JvmStatic
    suspend fun d(): Nothing = awaitCancellation()

    @JvmStatic
    fun I(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** The animations' Float converter: a Float to its one-component vector and back. */
    @JvmField
    val s: Pair<(Float) -> FloatArray, (FloatArray) -> Float> = Pair({ value -> floatArrayOf(value) }, { vector -> vector[0] })
}
