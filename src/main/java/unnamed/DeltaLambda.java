package unnamed;

import kotlin.jvm.functions.Function1;

/** A scroll state's consumer of deltas (kind 13: ScrollState's). */
public final class DeltaLambda implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public DeltaLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Moves the position by delta within 0..maxValue, keeping the fraction of a pixel for the next
     * delta; gives the delta consumed, or all of it when the position did not reach a bound.
     */
    @Override
    public Object invoke(Object delta) {
        ScrollState state = (ScrollState) owner;
        float d = (Float) delta;
        float absolute = state.minValueState.getIntValue() + d + state.currentValue;
        float clamped = Math.max(0.0f, Math.min(absolute, state.maxValueState.getIntValue()));
        float consumed = clamped - state.minValueState.getIntValue();
        int whole = Math.round(consumed);
        state.minValueState.setIntValue(state.minValueState.getIntValue() + whole);
        state.currentValue = consumed - whole;
        return absolute != clamped ? consumed : d;
    }
}
