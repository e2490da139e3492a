package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Suspend calls in the compiled form that the state machines make: the caller's continuation
// passed last, the value or COROUTINE_SUSPENDED returned.

fun suspendCall(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** A suspend block in the compiled one-argument form (the argument its continuation), as ChannelScreens.startLoading runs it. */
fun compiledBlock(block: suspend () -> Any?): oa1 = object : oa1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = suspendCall(continuation as Continuation<Any?>, block)
}

fun Job.join(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { join() }

fun Deferred<Any?>.await(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { await() }

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { collect(collector) }

internal fun ApkUpdater.downloadUpdate(update: UpdateInfo, onProgress: ProgressCallback, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { download(update, onProgress) }

/** Calls a function in its compiled form from suspend code: it takes the continuation and may suspend. */
suspend fun compiledCall(call: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { call(it.intercepted()) }

/** Kotlin's Unit under the name compiled bodies read. */
val Unit.INSTANCE: Unit
    get() = this

/** resume in its compiled form: value is the result. */
fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))
