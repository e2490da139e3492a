package unnamed

/** Kind 4: the inputs of a drag to a target, the drag state's anchors and target value as a Pair. */
class AnchorsInput(private val state: TargetState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.anchors to state.targetValue
}
