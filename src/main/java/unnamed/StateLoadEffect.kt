package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** produceState's effect (kind 1): runs producer in its scope with state as the produced value. */
class StateLoadEffect(@JvmField val producer: cb1, @JvmField val state: Callback2, continuation: Continuation<*>?, @JvmField val kind: Int) : cb1 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val produced = object : ProduceStateScope<Any?>, CoroutineScope by scope {
            override var value: Any?
                get() = state.getValue()
                set(value) = state.setValue(value)
        }
        return producer.invoke(produced, p2)
    }
}
