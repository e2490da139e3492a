package unnamed;

/** Kotlin's result helpers (kotlin.ResultKt) under the code's names. */
public final class ResultKt {
    /** throwOnFailure: rethrows the exception of a failed result that a coroutine was resumed with. */
    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The modifier local of the window insets that the modifiers above consumed (ValueObserver reads it); none by default. */
    public static final LocalKey valueLocal = new LocalKey(() -> new NamedBounds(new IntBounds(0, 0, 0, 0), "consumed"));

    /** A lazy layout's item kept under its key and index (ComposeLambda 2 composes it again): its content, composed in place; nothing is pinned. */
    public static void listContent(Object key, int index, Object pinnedItems, TwoArgFunction content, DialogScope composer, int changed) {
        content.invoke(composer, 0);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
