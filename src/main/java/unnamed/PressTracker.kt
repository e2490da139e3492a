package unnamed

/**
 * collectIsPressedAsState's effect (kind 1) and collectIsFocusedAsState's (kind 2): from its launch
 * on, state holds whether the interaction source's component is pressed (a press neither released
 * nor cancelled yet) or focused (a focus not yet ended), from the interactions that the source emits.
 */
class PressTracker(
    @JvmField val interactionSource: ActionHandler,
    @JvmField val pressed: Callback2,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val open = ArrayList<AnimationSpec>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PrimarySpec -> if (kind == 1) open.add(interaction)
                is SuccessResult -> open.remove(interaction.press)
                is FailureResult2 -> open.remove(interaction.press)
                is SpecTypeB -> if (kind == 2) open.add(interaction)
                is EndInteraction -> open.remove(interaction.start)
            }
            pressed.setValue(open.isNotEmpty())
        }
        return Unit
    }
}
