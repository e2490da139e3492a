package unnamed;

/** Holds a retry (RunnableTask kind 9). */
public final class RetryHolder {
    public final Object retry;

    public RetryHolder(Object retry) {
        this.retry = retry;
    }
}
