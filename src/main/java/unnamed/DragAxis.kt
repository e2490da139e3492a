package unnamed

/** A draggable's orientation under the name that CacheLoadJob 2 gives it. */
typealias DragAxis = Orientation
