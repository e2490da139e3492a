/*
 * Holds a two-argument composable lambda with the values and changed flags it last ran with, so a
 * restart can call it again with the same inputs.
 */
package unnamed;

/** Kind 4: restarts a two-argument composable lambda with its values and changed flags. */
public final class DispatchChange implements TwoArgFunction {
    public final ComposableLambda2 lambda;
    public final Object p0;
    public final Object p1;
    public final int changed;
    public final int kind;

    public DispatchChange(ComposableLambda2 lambda, Object p0, Object p1, int changed, int kind) {
        this.lambda = lambda;
        this.p0 = p0;
        this.p1 = p1;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // ORing 1 into changed marks the call as a restart, as DialogRestart does; force is not
        // read.
        lambda.invokeWithPair(p0, p1, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
