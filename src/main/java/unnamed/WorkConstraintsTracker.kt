package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * Tracks a work's constraints through the controllers (WorkManager's WorkConstraintsTracker); each
 * controller's listener on its tracker (SuspendTask 6) tells of each change.
 */
class WorkConstraintsTracker(@JvmField val tracker: xd0, @JvmField val controllers: List<op>) {
    /** The work's constraint state now and after each change: met, or the first failing controller's reason. */
    fun u(spec: WorkDetails): Flow<ConstraintState> {
        val asked = controllers.filter { it.a(spec) }
        if (asked.isEmpty()) return flowOf(ConstraintState.MET)
        return combine(asked.map { controller -> callbackFlow<Any?> { SuspendTask(null, controller, 6).invoke(this) } }) { states ->
            states.firstOrNull { it is ne0 } as ConstraintState? ?: ConstraintState.MET
        }.distinctUntilChanged()
    }

    /** [u] under the name that the wrapper's tracking calls it. */
    fun track(spec: WorkDetails): Flow<ConstraintState> = u(spec)
}
