/*
 * Coroutine continuation base that also carries a fixed arity. toString uses the continuation's
 * own text when a completion is set, and otherwise renders the lambda through LambdaRenderer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class LambdaArityBase extends ContinuationBase implements ArityProvider {
    private final int arity;

    public LambdaArityBase(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        ReflectionHolder.instance.getClass();
        return LambdaRenderer.render(this);
    }
}
