package unnamed;

/** Kotlin's result helpers (kotlin.ResultKt) under the code's names. */
public final class ResultKt {
    /** throwOnFailure: rethrows the exception of a failed result that a coroutine was resumed with. */
    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
