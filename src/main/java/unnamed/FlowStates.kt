@file:JvmName("FlowStates")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A launched-effect body that writes every value flow emits into state. */
fun collectInto(flow: Flow<Any?>, state: Callback2): suspend CoroutineScope.() -> Unit = {
    flow.collect { state.setValue(it) }
}
