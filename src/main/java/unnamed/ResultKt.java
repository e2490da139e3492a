package unnamed;

/** Kotlin's result helpers (kotlin.ResultKt) under the code's names. */
public final class ResultKt {
    /** throwOnFailure: rethrows the exception of a failed result that a coroutine was resumed with. */
    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The modifier local of the window insets that the modifiers above consumed (ValueObserver reads it); none by default. */
    public static final LocalKey valueLocal = new LocalKey(() -> new NamedBounds(new IntBounds(0, 0, 0, 0), "consumed"));

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
