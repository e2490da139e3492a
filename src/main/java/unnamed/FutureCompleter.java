package unnamed;

/** Completes a future with its value. */
public interface FutureCompleter {
    boolean complete(Object value);
}
