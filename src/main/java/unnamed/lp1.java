package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx's flow terminal operators under their shrunk name, as compiled state machines call them. */
public final class lp1 {
    private lp1() {
    }

    /** The flow's first value. */
    public static Object p(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** kotlinx's delay. */
    public static Object k(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
