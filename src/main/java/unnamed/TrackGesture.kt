@file:JvmName("TrackGesture")

package unnamed

/**
 * One gesture of a draggable (CacheLoadJob 2). The build's pointer input hands on no drags
 * (DraggableModifiers), nothing builds CacheLoadJob 2, and the gesture's body is in no file: it
 * tracks nothing.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun trackGesture(release: DragHandler?, tracker: MotionTracker, state: DragHandler, config: DragConfig?, axis: DragAxis?, handler: DragHandler?,
        callbacks: DragCallbacks?) {
}
