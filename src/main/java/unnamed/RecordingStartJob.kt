package unnamed

import java.util.concurrent.CancellationException

class RecordingStartJob(
    private val recorder: RecordingSession,
    private val input: Any?,
    private val source: Source,
    private val timeout: Long,
    private val action: (Any?) -> Any?,
) {
    suspend fun run(): Completed {
        val stopped = TerminalFlag()
        try {
            recorder.session.snapshot = recorder.converter.convert(input) as Snapshot
            val targetValue = source.value
            recorder.value.setValue(targetValue)
            recorder.isRunning.setValue(true)
            val sessionState = recorder.session
            val stateValue = sessionState.state.getValue()
            val snapshot2 = copySnapshot(sessionState.snapshot)
            val sessionState2 = SessionState(
                sessionState.id,
                stateValue,
                snapshot2,
                sessionState.started,
                Long.MIN_VALUE,
                sessionState.flag
            )
            Timeout.runWithin(
                sessionState2,
                source,
                timeout,
                BlockCall(recorder, sessionState2, action, stopped, 0)
            )
            // stopped is passed only to BlockCall, so it is read after runWithin returns to choose
            // BoundReached or Finished.
            val outcome = if (stopped.reached) Outcome.BoundReached else Outcome.Finished
            recorder.reset()
            return Completed(sessionState2, outcome)
        } catch (e: CancellationException) {
            recorder.reset()
            throw e
        }
    }
}
