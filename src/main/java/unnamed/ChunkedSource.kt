package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector

/**
 * The pieces that a suspend block (collector, continuation) emits, as a sequence (MultiActionFunction
 * kind 2: a long line's chunks): each piece asked for runs the block on to its next emit, as
 * kotlin's sequence builder runs its block to the next yield.
 */
class ChunkedSource(private val block: Function2<Any?, Any?, Any?>, @JvmField val kind: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = Pieces(block)

    private class Pieces(private val block: Function2<Any?, Any?, Any?>) : Iterator<Any?>, FlowCollector<Any?>, Continuation<Any?> {
        private var step: Continuation<Unit>? = null
        private var started = false
        private var finished = false
        private var hasValue = false
        private var value: Any? = null

        override val context: CoroutineContext
            get() = EmptyCoroutineContext

        override suspend fun emit(value: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { c ->
            this.value = value
            hasValue = true
            step = c
            COROUTINE_SUSPENDED
        }

        // The block ended: a failure is thrown out of the hasNext that resumed it.
        override fun resumeWith(result: Result<Any?>) {
            finished = true
            result.getOrThrow()
        }

        override fun hasNext(): Boolean {
            while (!hasValue && !finished) {
                if (!started) {
                    started = true
                    if (block.invoke(this, this) !== COROUTINE_SUSPENDED) finished = true
                } else {
                    val c = step!!
                    step = null
                    c.resume(Unit)
                }
            }
            return hasValue
        }

        override fun next(): Any? {
            if (!hasNext()) throw NoSuchElementException()
            hasValue = false
            val v = value
            value = null
            return v
        }
    }
}
