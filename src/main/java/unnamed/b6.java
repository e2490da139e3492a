package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions of no argument, by kind. 3: a controller's listener leaves its tracker, which stops watching when none is left. */
public final class b6 implements Function0<Unit> {
    public final int kind;
    public final Object a;
    public final Object b;

    public b6(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Unit invoke() {
        StateTracker tracker = ((op) a).a;
        synchronized (tracker.c) {
            if (tracker.d.remove(b) && tracker.d.isEmpty()) {
                tracker.stop();
            }
        }
        return Unit.INSTANCE;
    }
}
