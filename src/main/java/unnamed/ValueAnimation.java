package unnamed;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

/** A remembered state that moves to each new target over the motion spec's duration. */
final class ValueAnimation {
    final MutableStateValue state;
    Object target;
    ValueAnimator animator;

    private ValueAnimation(Object initial) {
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
            animation.target = target;
            if (animation.animator != null) {
                animation.animator.cancel();
            }
            // The new animation starts from wherever the running one had got to.
            ValueAnimator animator = ValueAnimator.ofObject(evaluator, animation.state.getValue(), target);
            animator.setDuration(spec.durationMillis);
            animator.addUpdateListener(a -> animation.state.setValue(a.getAnimatedValue()));
            animation.animator = animator;
            animator.start();
        }
        return animation.state;
    }
}
