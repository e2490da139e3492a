package unnamed

/** How a draggable takes a gesture (CacheLoadJob 2; nothing in the build drags). */
interface DragConfig
