package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** Kind 12: the interactions of a source, each into a state as it comes (a LaunchedEffect's block, its continuation the argument). */
class StateUpdate(@JvmField val kind: Int, @JvmField val state: Callback2, @JvmField val source: ActionHandler) : SuspendFunction1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = suspendCall(arg as Continuation<Any?>) {
        (source.interactions as Flow<Any?>).collect { state.setValue(it) }
    }
}
