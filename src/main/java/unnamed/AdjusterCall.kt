package unnamed

import kotlin.coroutines.Continuation

/** Kind 28: runs the adjuster's task in the adjuster's context (the block that withContext takes). */
class AdjusterCall(
    @JvmField val adjuster: SelectionSuggester,
    @JvmField val task: Block2,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = task.invoke(scope, completion)
}
