package unnamed

import kotlinx.coroutines.flow.Flow

/** A state's values as a flow: the current value, then each new one that a write gives. */
object LiveDataAdapter {
    @JvmStatic
    fun asFlow(state: Callback2): Flow<Any?> = FlowBuilders.observe { state.value }
}
