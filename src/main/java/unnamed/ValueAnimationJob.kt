/*
 * Moves an AnimatableController to targetVolume, either by snapping or by animating through
 * AnimationRunner. run picks an animation spec from the current value. runAlternate instead uses
 * the spec held in a cell and then stores animSpec there for its next use.
 */
package unnamed

class ValueAnimationJob(
    private val controller: AnimatableController,
    private val targetVolume: DimensionValue,
    private val animate: Boolean,
    private val params: AnimationParams,
    private val animSpec: AnimationTrigger?,
) {

    suspend fun run() {
        if (controller.targetValue == targetVolume) return
        if (!animate) {
            controller.snapTo(targetVolume)
            return
        }
        val current = controller.targetValue
        val spec = when {
            // A current value of zero gets OneDimSpec(0L), a value equal to params.level gets
            // SpecTypeA, and anything else passes null.
            current == DimensionValue(0f) -> OneDimSpec(0L)
            current == params.level -> SpecTypeA()
            current == DimensionValue(0f) -> SpecTypeB()
            else -> null
        }
        AnimationRunner.animate(controller, targetVolume, spec, animSpec)
    }

    suspend fun runAlternate(target: ValueCell<AnimationTrigger?>) {
        // When the controller is already at the target, the cell is left unchanged.
        if (controller.targetValue == targetVolume) return
        if (!animate) {
            controller.snapTo(targetVolume)
            target.value = animSpec
            return
        }
        val value = target.value
        AnimationRunner.animate(controller, targetVolume, value, animSpec)
        // The cell is updated only after AnimationRunner.animate returns, so the spec used above
        // is the one stored by the previous call.
        target.value = animSpec
    }
}
