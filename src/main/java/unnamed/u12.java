package unnamed;

/** Kotlin's ResultKt under its shrunk name, as compiled Kotlin bodies call it. */
public final class u12 {
    private u12() {
    }

    /** Rethrows the failure that a coroutine was resumed with: ResultUtil.throwIfFailure. */
    public static void J(Object result) {
        ResultUtil.throwIfFailure(result);
    }
}
