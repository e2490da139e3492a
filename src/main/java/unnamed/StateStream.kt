package unnamed

/** A text handle's drag observer (Compose's TextDragObserver); points and deltas packed as Offsets. */
interface StateStream {
    fun onDown(point: Long)
    fun onUp()
    fun onStart(startPoint: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}
