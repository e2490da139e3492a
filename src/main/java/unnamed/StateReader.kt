package unnamed

/** Reads a state's value (kind 1: the block of a flow that follows the state). */
class StateReader(@JvmField val state: ValueHolder, @JvmField val kind: Int) : CallActions {
    override fun invoke(): Any? = state.value
}
