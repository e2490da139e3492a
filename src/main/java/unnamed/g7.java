package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas of one argument, by kind. 3: an input method session (a, vk1) was cancelled, so it is
 * disposed and its text input session (b, r9) stops input. 16: a wait on a worker's future was
 * cancelled, so the future is too.
 */
public final class g7 implements Function1<Object, Unit> {
    public final int kind;
    public final Object a;
    public final Object b;

    public g7(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Unit invoke(Object cause) {
        if (kind == 3) {
            ((vk1) a).dispose();
            ((r9) b).b.stopInput();
            return Unit.INSTANCE;
        }
        // Kind 16: the worker (a) runs on; only the wait for its result (b) is given up.
        ((lx1) b).cancel(false);
        return Unit.INSTANCE;
    }
}
