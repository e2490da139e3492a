package unnamed

import kotlin.coroutines.Continuation

/** The adjuster's suggestion for a selection of a text (null when it has none). */
class AdjustSelectionTask(
    @JvmField val text: CharSequence,
    @JvmField val selection: Long,
    @JvmField val adjuster: SelectionSuggester,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { adjuster.suggest(text.toString(), selection) }
}
