/*
 * Runs one timed animation pass on an AnimatableController. It seeds the velocity from the input,
 * sets the target value and the running flag, and builds a new SessionState from the animatable's
 * current state. That state goes to Timeout.runWithin together with the target, the timeout and a
 * BlockCall. The TerminalFlag shared with BlockCall records whether a bound was reached, and this
 * picks the outcome. endAnimation runs both on a normal finish and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class RecordingStartJob(
    private val recorder: AnimatableController,
    private val input: Any?,
    private val source: TargetAnimation,
    private val timeout: Long,
    private val action: SuspendFunction1?,
) : suspend () -> Any? {
    /**
     * invoke delegates to run, so the job can be used as a suspend lambda.
     */
    override suspend fun invoke(): Any? = run()

    suspend fun run(): Completed {
        val stopped = TerminalFlag()
        try {
            recorder.animatable.velocityVector = recorder.converter.toVector.invoke(input) as Snapshot
            val targetValue = source.targetValue
            recorder.`value$delegate`.value = targetValue
            recorder.`isRunning$delegate`.value = true
            val sessionState = recorder.animatable
            val stateValue = sessionState.valueState.getValue()
            val snapshot2 = sessionState.velocityVector.copy()
            val sessionState2 = SessionState(
                sessionState.typeConverter,
                stateValue,
                snapshot2,
                sessionState.lastFrameTime,
                Long.MIN_VALUE,
                sessionState.isRunning
            )
            Timeout.runWithin(
                sessionState2,
                source,
                timeout,
                BlockCall(recorder, sessionState2, action, stopped, 0)
            )
            val outcome = if (stopped.reached) Outcome.BoundReached else Outcome.Finished
            AnimatableController.endAnimation(recorder)
            return Completed(sessionState2, outcome)
        } catch (e: CancellationException) {
            AnimatableController.endAnimation(recorder)
            throw e
        }
    }
}
