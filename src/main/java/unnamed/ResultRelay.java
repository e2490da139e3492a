package unnamed;

/** Hands results on to its sink. */
public final class ResultRelay {
    public final ValueConsumer sink;

    public ResultRelay(ValueConsumer sink) {
        this.sink = sink;
    }
}
