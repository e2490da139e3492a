package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors handing each value on: kind 5 to a consumer, kind 7 a work's constraint state to its
 * listener with the work's spec.
 */
class FlowCollectorAdapter(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val extra: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 7) {
            (target as ConstraintListener).onConstraintsStateChanged(extra as WorkSpecRecord, value as ConstraintState)
        } else {
            (target as ValueConsumer).accept(value)
        }
    }
}
