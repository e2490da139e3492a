package unnamed

/** A node's pointer input as a draggable's gesture loop (CacheLoadJob 2) reads it: block again for each gesture. */
interface GestureScope {
    suspend fun forEachGesture(block: suspend () -> Unit)
}
