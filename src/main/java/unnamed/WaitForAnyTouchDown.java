/*
 * Calls the stored lambda again with the stored value and changed flags, taking its composer from
 * the first argument; the second argument is not used.
 */
package unnamed;

/** Kind 4: restarts a one-argument composable lambda with its value and changed flags. */
public final class WaitForAnyTouchDown implements TwoArgFunction {
    public final ComposableLambda2 lambda;
    public final int changed;
    public final int kind;
    public final Object value;

    public WaitForAnyTouchDown(ComposableLambda2 lambda, int changed, int kind, Object value) {
        this.lambda = lambda;
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // ORs 1 into the stored changed flags on each call, leaving the field itself as it was.
        lambda.invokeWithValue(value, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
