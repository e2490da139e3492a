package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Collection helpers and the context's frame clock under their shrunk name. */
public final class mx2 {
    private mx2() {
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void O() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The context's frame clock; a context without one cannot wait for frames. */
    public static FrameClock w(CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(FrameClock.Key);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return clock;
    }
}
