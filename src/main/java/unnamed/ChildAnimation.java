package unnamed;

/**
 * One of a transition's child animations (TransitionAnimationState): its value, velocity vector and
 * converter, and the target value and spec that the transition gives it.
 */
public final class ChildAnimation {
    public final TransitionHost transition;
    public final MutableStateValue value;
    public final AnimVector velocity;
    public final ValueConverter converter;
    public Object targetValue;
    public Object animationSpec;

    public ChildAnimation(TransitionHost transition, Object initialValue, AnimVector velocity, ValueConverter converter) {
        this.transition = transition;
        this.value = new MutableStateValue(initialValue);
        this.velocity = velocity;
        this.converter = converter;
        this.targetValue = initialValue;
    }

    /** The transition's new target for it, with the spec to get there by (updateTargetValue). */
    public void updateTargetValue(Object targetValue, Object animationSpec) {
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
    }
}
