package unnamed

import kotlinx.coroutines.delay

/** Выставляет [state] в true после задержки needed × 16 мс. */
internal suspend fun scheduledSetter(needed: Int, state: Callback2) {
    // For example, needed = 3 waits 48 ms. The Long multiply avoids Int overflow.
    delay(needed * 16L)
    state.value = true
}

internal suspend fun scheduledRetry(target: WorkTarget, delayUnit: Int,) {
    target.handler.handle(delayUnit)
}
