package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** animateDpAsState, animateFloatAsState and the like: states moving to each new target through a remembered Animatable. */
public final class ValueAnimations {
    private ValueAnimations() {
    }

    /**
     * The state of a value that an Animatable (AnimatableController) moves to target by spec, from
     * where it is, whenever target changes; the animation runs in the composition's scope.
     */
    public static LiveFlag animate(Object target, AnimationSpecProvider spec, TwoWayConverter converter, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new AnimatableController(target, converter, null);
            composer.updateRememberedValue(slot);
        }
        AnimatableController animatable = (AnimatableController) slot;
        Object scope = composer.rememberedValue();
        if (scope == EmptyHolder.EMPTY) {
            scope = CallEndReporter.rememberScope(composer);
            composer.updateRememberedValue(scope);
        }
        if (!Equality.areEqual(animatable.getTargetValue(), target)) {
            Function2 run = (s, continuation) -> AnimatableController.animateTo(animatable, target, spec, null, (Continuation) continuation, 8);
            BuildersKt.launch((TaskScope) scope, null, null, run, 3);
        }
        return animatable.animatable.valueState;
    }

    /** A state of Dimens; changed and defaults are not used. */
    public static LiveFlag animateDp(float target, AnimationSpecProvider spec, DialogScope composer, int changed, int defaults) {
        return animate(new Dimens(target), spec, DelayHelper.dimensConverter, composer);
    }

    /** A state of Float; the label, changed and defaults are not used. */
    public static LiveFlag animateFloat(float target, AnimationSpecProvider spec, String label, DialogScope composer, int changed, int defaults) {
        return animate(target, spec, DelayHelper.floatConverter, composer);
    }
}
