package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base of the compiled suspend lambdas (Kotlin's SuspendLambda under the code's name): create
 * binds a fresh copy to its completion, invokeSuspend runs the state machine from its label with
 * the raw result (a value, or a failure that ResultUtil.throwIfFailure rethrows), and a resume
 * runs it again, on its context's dispatcher, and hands a finished result to the completion.
 *
 * The Java bodies extend LambdaArityBase, which is Kotlin's own ContinuationImpl. The Kotlin
 * bodies can't: they override invokeSuspend(Any?) and create(Any?, Continuation<Any?>), which
 * Kotlin does not take as overrides of the Result- and Continuation<*>-typed members there. As
 * suspend calls intercept only a ContinuationImpl, a resume here goes through the dispatcher
 * itself.
 */
abstract class SuspendLambda2(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context) { run(result) }
        } else {
            run(result)
        }
    }

    private fun run(result: Result<Any?>) {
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
