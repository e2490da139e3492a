/*
 * Drives one animated size value toward one of four sizes, chosen by the type of an AnimationSpec
 * state. settle animates to the size for a new state, and settleCurrent snaps to the size for the
 * last state settle recorded. pendingState tracks which state the animation was last aimed at.
 */
package unnamed

public class SizeAnimator(
    public var defaultSize: Float,
    public var firstSize: Float,
    public var secondSize: Float,
    public var thirdSize: Float
) {
    public var lastState: AnimationSpec? = null
    public var pendingState: AnimationSpec? = null
    public val stateFlow: AnimatableController =
        AnimatableController(Dimens(defaultSize), DelayHelper.dimensConverter, null, 12)

    public suspend fun settle(newState: AnimationSpec) {
        lastState = newState

        val targetSize = when (newState) {
            is PrimarySpec -> firstSize
            is SpecTypeA -> secondSize
            is SpecTypeB -> thirdSize
            else -> defaultSize
        }

        try {
            if (Dimens.areEqual((stateFlow.targetValue as Dimens).value, targetSize)) {
                return
            }

            AnimationRunner.animate(stateFlow, Dimens(targetSize), pendingState, newState)
        } finally {
            // Updated even on the early return or if animate throws or is cancelled; in
            // settleCurrent the equal-size return comes before the try, so pendingState stays
            // unchanged there.
            pendingState = newState
        }
    }

    public suspend fun settleCurrent() {
        val targetSize = when (lastState) {
            is PrimarySpec -> firstSize
            is SpecTypeA -> secondSize
            is SpecTypeB -> thirdSize
            else -> defaultSize
        }

        if (Dimens.areEqual((stateFlow.targetValue as Dimens).value, targetSize)) {
            return
        }

        try {
            stateFlow.snapTo(Dimens(targetSize))
        } finally {
            pendingState = lastState
        }
    }
}
