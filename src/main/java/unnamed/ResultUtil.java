package unnamed;

import kotlin.ResultKt;

/** Result checks of the compiled state machines. */
public final class ResultUtil {
    /** Rethrows the exception of a failed result that a coroutine was resumed with. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result, as a state machine is resumed with it. */
    public static Object failure(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }
}
