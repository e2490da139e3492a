package unnamed

/** A drag state (AnchoredDraggableState) as its drag to a target reads it. */
typealias TargetState = AnchoredDragState

/** Sets the target that the drag moves to (dragTarget). */
fun TargetState.setTarget(value: Any?) {
    targetState.value = value
}

/** What the drag's value is to become: its target while one is set, else its current anchor (targetValue). */
val TargetState.targetValue: Any? get() = targetState.value ?: g.value
