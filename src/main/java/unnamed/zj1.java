package unnamed;

/**
 * One animation of an infinite transition (its TransitionAnimationState under a shrunk name): the
 * bounds a and b, the running animation d, whether it finished (e) and whether it restarts on the
 * next frame (f). DispatchLambda 4 restarts it when the bounds change and asks the transition V to
 * look at its children again.
 */
public final class zj1 {
    public Object a;
    public Object b;
    public ui3 d;
    public boolean e;
    public boolean f;
    public final Transition V;

    public zj1(Object initialValue, Object targetValue, yj1 spec, Transition transition) {
        this.a = initialValue;
        this.b = targetValue;
        this.V = transition;
        this.d = new ui3(spec, lp1.s, initialValue, targetValue, null);
    }

    /** The infinite transition: b is set when a child animation needs its start time again. */
    public static final class Transition {
        public final MutableStateValue b = new MutableStateValue(Boolean.FALSE);
    }
}
