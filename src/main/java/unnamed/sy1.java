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

    /** kotlinx's launch with its default arguments (mask bit 1: no context, bit 2: default start): Launcher.launch. */
    public static kotlinx.coroutines.Job Y(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return Launcher.launch(scope, context, start, block, mask);
    }
}
