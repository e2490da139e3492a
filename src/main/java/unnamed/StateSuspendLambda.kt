/*
 * Wraps SuspendedWaiter.await for the owner as a no-argument suspend block with two states: state
 * 0 starts the wait and state 1 completes when it resumes after suspending. Unit is the only
 * normal result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class StateSuspendLambda(
    @JvmField internal val owner: SuspendedWaiter,
    completion: Continuation<Any?>,
    @JvmField internal val variant: Int,
) : SuspendLambda2(1, completion), Function1<Continuation<Any?>, Any?> {
    @JvmField
    internal var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0 -> StateSuspendLambda(owner, completion, 0)
            else -> StateSuspendLambda(owner, completion, 1)
        }
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as StateSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Setting label before await means a suspended wait resumes into state 1; any
                // other label reaching invokeSuspend is reported as a resume without invoke.
                label = 1
                return if (SuspendedWaiter.await(owner, this) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
