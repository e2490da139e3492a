package unnamed

/** Kind 4: a drag's block run with its latest inputs (AnchorsInput's Pair): the state, its anchors and its target. */
class ValueCollector(private val block: TargetAction, private val state: TargetState, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(inputs: Any?) {
        val (anchors, target) = inputs as Pair<*, *>
        block(state, anchors, target)
    }
}
