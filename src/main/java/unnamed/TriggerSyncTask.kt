package unnamed

import kotlin.coroutines.Continuation

/** Kind 27: syncs the tracker's triggers with its observed tables (SuspendUpdateTask 18 on its connection). */
class TriggerSyncTask(@JvmField val tracker: TriggerTracker, continuation: Continuation<Any?>?, @JvmField val kind: Int) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        SuspendUpdateTask(tracker, null, 18).invoke(tracker.connection, completion)
}
