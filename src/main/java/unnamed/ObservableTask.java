package unnamed;

/** Kind 0: hands the buffer input's state to its fetch (ListenerDispatchSource.fetchAsync), on the encoder's executor. */
public final class ObservableTask implements Runnable {
    public final ListenerDispatchSource source;
    public final FutureCompleter completer;

    public ObservableTask(ListenerDispatchSource source, FutureCompleter completer, int kind) {
        this.source = source;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.complete(source.state);
    }
}
