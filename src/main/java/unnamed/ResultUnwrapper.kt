/*
 * Forwards values to a delegate collector according to mode. Mode 0 passes on only Pending values
 * and drops the rest. Any other mode unwraps a StoreState: it emits a Success's value, or it
 * throws a Boundary's exception.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultUnwrapper(
    private val mode: Int,
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            if (value is Pending) {
                delegate.emit(value)
            }
        } else {
            when (val state = value as StoreState) {
                is Boundary -> throw state.exception
                is Success -> delegate.emit(state.value)
                is Closed, is NotInitialized ->
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
