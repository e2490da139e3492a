package unnamed;

import kotlin.ResultKt;

/** The result check of the compiled state machines. */
public final class ResultChecks {
    /** Rethrows the exception of a failed result that a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under the name that BackgroundWorkCoroutine calls. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
