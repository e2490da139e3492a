package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** A state's values as a flow: the current value, then each new one, read once a frame. */
object LiveDataAdapter {
    @JvmStatic
    fun asFlow(state: Callback2): Flow<Any?> = flow {
        while (true) {
            emit(state.value)
            delay(16)
        }
    }.distinctUntilChanged()
}
