package unnamed

/**
 * A pointer input node (PointerInputNode) under the names that the hover node gives its members:
 * onTransition takes each event, onStop ends the pointer's stay.
 */
interface PointerTransitions : PointerInputNode {
    fun onTransition(event: PointerEventData, pass: PointerPass, bounds: Long)

    fun onStop()

    @Suppress("UNCHECKED_CAST")
    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, size: Long) =
        onTransition(PointerEventData(event.changes as List<PointerChange>, event.type), PointerPass.valueOf(pass.name), size)

    override fun onShow() = onStop()

    override fun onHide() = onStop()

    override fun getContentPadding(): Long = 0L

    override fun cachedProperties(): Boolean = false
}

/** An event's kind (4 enter, 5 exit) under the name that the hover node reads. */
val PointerEventData.type: Int get() = kind
