package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow holding one current value, readable and writable at any time; emit sets it. */
interface MutableStateFlow<T> : Flow<T>, FlowCollector<T> {
    var value: T
}
