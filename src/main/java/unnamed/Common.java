package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/** Shared calls of the compiled code. */
public class Common {
    /** Suspends until the producer's channel closes, then runs the close block. */
    @SuppressWarnings("unchecked")
    public static Object awaitClose(ProducerScope<?> scope, Function0<?> block, Continuation<?> continuation) {
        return ProduceKt.awaitClose(scope, (Function0<kotlin.Unit>) block, (Continuation<kotlin.Unit>) continuation);
    }

    /** Equality.areEqual under the name the compiled code gives it here. */
    public static boolean areEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }
}
