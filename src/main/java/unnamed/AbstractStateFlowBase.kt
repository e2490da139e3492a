package unnamed

/** Keeps the collectors' slots of a state flow; a slot whose state is null is free for reuse. */
abstract class AbstractStateFlowBase<S : StateFlowSlot> {
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun newSlot(): S

    protected abstract fun newSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var array = slots ?: newSlotArray().also { slots = it }
        var index = array.indexOfFirst { it == null || it.state.get() == null }
        if (index < 0) {
            index = array.size
            array = array.copyOf(array.size * 2)
            slots = array
        }
        val slot = array[index] ?: newSlot().also { array[index] = it }
        slot.state.set(NONE)
        slot
    }

    protected fun freeSlot(slot: S) = synchronized(this) { slot.state.set(null) }
}
