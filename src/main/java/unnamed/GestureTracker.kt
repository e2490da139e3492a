package unnamed

/** The press scope of a tap gesture detector (SuspendCoroutineTasks 18) over a node's pointer events. */
class GestureTracker(@JvmField val pointerScope: PointerScope)
