package unnamed;

/** A failed runCatching result (Kotlin's Result.Failure): the exception it holds. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
