package unnamed

/** What a draggable is told of its drags (CacheLoadJob 2; nothing in the build drags). */
interface DragCallbacks
