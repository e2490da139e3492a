package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Material's elevation animation (animateElevation): to target over 120 ms when an interaction
 * starts (to), over 150 ms (120 after a hover) when one ends (from), at once when neither.
 */
object AnimationRunner {
    @JvmStatic
    suspend fun animate(controller: AnimatableController, target: Any?, from: AnimationSpec?, to: AnimationSpec?) {
        val spec = when {
            to != null -> MotionSpec(120)
            from is SpecTypeA -> MotionSpec(120)
            from != null -> MotionSpec(150)
            else -> null
        }
        if (spec == null) {
            controller.snapTo(target)
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { AnimatableController.animateTo(controller, target, spec, null, it, 8) }
        }
    }
}

/** A component's elevations as its elevation effect reads them: level, its hovered one. */
class AnimationParams(@JvmField val level: Dimens)

/** The names that the elevation effect gives a dp value and an interaction. */
typealias DimensionValue = Dimens
typealias AnimationTrigger = AnimationSpec
