package unnamed

import kotlinx.coroutines.Job

/**
 * A selection container's manager as an adjusted selection reaches it (SuspendTaskRunner 2): its
 * selectables, the adjuster of a new selection, where a selection goes and the adjustment under way.
 */
interface SelectionController {
    val registry: SelectionRegistrar
    val adjuster: SelectionSuggester?
    val onSelectionChange: (Any?) -> Any?
    var pendingAdjustment: Job?
}
