package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Range helpers under their shrunk name. */
public final class sy1 {
    private sy1() {
    }

    /** value kept within min..max. */
    public static int r(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return Math.max(min, Math.min(max, value));
    }

    /** The continuation wrapped by its context's dispatcher, as a suspended call resumes it. */
    public static Continuation<Object> R(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
