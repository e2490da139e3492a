package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.connectionWaitCoroutine(
    owner: ProviderTracker,
    timeoutMillis: Long,
    holder: ProviderTracker,
    action: ActionHandler,
) {
    // Runs alongside awaitResult; once this job ends, the timeout has elapsed and the press shows.
    val waiter = launch {
        delay(timeoutMillis)
        val signal = TimeoutSignal(timeoutMillis)
        action.handle(signal)
        holder.timeoutSignal = signal
    }
    val complete = owner.awaitResult()
    // The timeout job already finished: report the pending signal, if any
    if (!waiter.isActive) {
        holder.timeoutSignal?.let {
            action.handle(if (complete) SuccessResult(it) else FailureResult2(it))
        }
        holder.timeoutSignal = null
        return
    }
    // Cancels the rest of the timeout; a successful result is then reported through a fresh
    // TimeoutSignal.
    Awaiter.await(waiter)
    if (!complete) {
        holder.timeoutSignal = null
        return
    }
    val signal = TimeoutSignal(timeoutMillis)
    action.handle(signal)
    action.handle(SuccessResult(signal))
    holder.timeoutSignal = null
}
