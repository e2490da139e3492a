/*
 * A restart block that composes a three-argument composable lambda again, using its stored values,
 * the composer it is handed and the saved changed flags.
 */
package unnamed;

/** Restarts a three-argument composable lambda with its values and changed flags. */
public final class ScopeRestart implements TwoArgFunction {
    public final ComposableLambda2 lambda;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final int changed;

    public ScopeRestart(ComposableLambda2 lambda, Object p0, Object p1, Object p2, int changed) {
        this.lambda = lambda;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets the low bit, which makes the restarted lambda recompose instead of
        // skipping; the force argument is ignored.
        lambda.invokeWithScope(p0, p1, p2, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
