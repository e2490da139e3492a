/*
 * Continuation for x4.c. invokeSuspend stores the resumed result in c, sets the sign bit of e, and
 * calls d.c(null, this) with itself.
 */
package unnamed;

public final class j51 extends ContinuationBase {
    public x4 a;
    public Object b;
    public Object c;
    public int e;
    public final x4 d;

    public j51(x4 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.d = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        this.e |= Integer.MIN_VALUE;
        return this.d.c(null, this);
    }
}
