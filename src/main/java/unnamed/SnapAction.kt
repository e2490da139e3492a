package unnamed

/** An Animatable's snapTo under its gate: the running animation ends and the value is value, within the bounds. */
class SnapAction(private val controller: AnimatableController, private val value: Any?, completion: Any?, kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        AnimatableController.endAnimation(controller)
        val clamped = AnimatableController.clampToBounds(controller, value)
        controller.animatable.valueState.value = clamped
        controller.`value$delegate`.value = clamped
        return Unit
    }
}

/** An Animatable's stop under its gate (kind 4): the running animation ends where it is. */
class SuspendAction(private val controller: AnimatableController, completion: Any?, kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        AnimatableController.endAnimation(controller)
        return Unit
    }
}
