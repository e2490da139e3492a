package unnamed

import kotlinx.coroutines.Job

/** A draggable's node (CacheLoadJob 2): the drag state it moves and the drag under way, if any. */
class DragNode(@JvmField val dragState: DragHandler) {
    @JvmField
    var activeTask: Job? = null
}
