package unnamed;

/**
 * A deferred child animation's data (DeferredAnimationData): its animation, and how the transition's
 * target state maps to the animation's spec and target value.
 */
public final class CachedEntry {
    public final CachedStateFactory owner;
    public final ChildAnimation animation;
    public OneArgFunction specMapper;
    public OneArgFunction valueMapper;

    public CachedEntry(CachedStateFactory owner, ChildAnimation animation, OneArgFunction specMapper, OneArgFunction valueMapper) {
        this.owner = owner;
        this.animation = animation;
        this.specMapper = specMapper;
        this.valueMapper = valueMapper;
    }

    /** The animation heads for the value of targetState, by the spec for it. */
    public void update(Object targetState) {
        animation.updateTargetValue(valueMapper.invoke(targetState), specMapper.invoke(targetState));
    }

    /** The animated value (State's value). */
    public Object getValue() {
        return animation.value.getValue();
    }
}
