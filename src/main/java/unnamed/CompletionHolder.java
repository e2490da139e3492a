/*
 * Wraps a single FutureCompleter, fixed at construction, in a final field.
 */
package unnamed;

/** Holds a future's completer. */
public final class CompletionHolder {
    public final FutureCompleter completer;

    public CompletionHolder(FutureCompleter completer) {
        this.completer = completer;
    }
}
