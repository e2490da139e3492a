/*
 * Runs one of three suspend actions chosen by variant and casts the untyped arguments to the types
 * that branch needs, so a mismatched argument fails with ClassCastException. Variant 0 sets a
 * target and wraps it, 1 delegates to runGuarded, and any other value awaits a task under a
 * timeout.
 */
package unnamed

import kotlinx.coroutines.withTimeout
import unnamed.AnchorsInput as ValueProvider
import unnamed.TooltipScope as Scope

/** Общий блок для трёх вариантов работы, выбираемых по [variant]. */
internal suspend fun timedInvoker(
    variant: Int,
    first: Any?,
    second: Any?,
    third: Any?
) = when(variant) {
    0 -> {
        val remember = first as TargetState
        remember.setTarget(second)
        val n = ValueProvider(remember, 4)

        val effect = ValueCollector(
            third as TargetAction,
            remember,
            null,
            4
        )

        androidx.compose.material3.internal.a.a(n, effect)
        Unit
    }
    1 -> {
        val listen = first as GuardedRunner

        listen.runGuarded(
            second as RunTarget,
            third as Function2<Any?, Any?, Unit>
        )
    }
    else -> {
        val mode = third as WorkMode
        val task = second as TimedTask
        val scope = first as Scope

        // scope.finish runs even when the task or the 1.5 s timeout throws, unless the mode is
        // PreventUserInput.
        try {
            withTimeout(1_500L) { task.await() }
        } finally {
            if(mode != WorkMode.PreventUserInput) {
                scope.finish()
            }
        }
        Unit
    }
}
