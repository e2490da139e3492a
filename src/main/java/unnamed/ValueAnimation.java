package unnamed;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

/** A remembered state that moves to each new target over the motion spec's duration. */
public final class ValueAnimation {
    final MutableStateValue state;
    Object target;
    ValueAnimator animator;

    ValueAnimation(Object initial) {
        state = new MutableStateValue(initial);
        target = initial;
    }

    static LiveFlag animate(Object target, MotionSpec spec, TypeEvaluator evaluator, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new ValueAnimation(target);
            composer.updateRememberedValue(slot);
        }
        ValueAnimation animation = (ValueAnimation) slot;
        if (!animation.target.equals(target)) {
            animation.moveTo(target, spec, evaluator);
        }
        return animation.state;
    }

    /** Animates to target on this (main) thread, from wherever the running animation had got to. */
    void moveTo(Object target, MotionSpec spec, TypeEvaluator evaluator) {
        this.target = target;
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator next = ValueAnimator.ofObject(evaluator, state.getValue(), target);
        next.setDuration(spec.durationMillis);
        next.addUpdateListener(a -> state.setValue(a.getAnimatedValue()));
        animator = next;
        next.start();
    }
}
