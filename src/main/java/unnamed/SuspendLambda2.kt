package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of the compiled suspend lambdas (Kotlin's SuspendLambda under the code's name): create
 * binds a fresh copy to its completion, invokeSuspend runs the state machine from its label with
 * the raw result (a value, or a failure that ResultUtil.throwIfFailure rethrows), and a resume
 * runs it again and hands a finished result to the completion.
 */
abstract class SuspendLambda2(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { ResultUtil.failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (thrown: Throwable) {
            Result.failure(thrown)
        }
        completion!!.resumeWith(outcome)
    }
}
