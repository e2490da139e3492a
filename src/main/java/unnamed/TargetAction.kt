package unnamed

/** A drag's block: it moves the drag state (its first argument) over the anchors toward the target. */
typealias TargetAction = suspend (Any?, Any?, Any?) -> Unit
