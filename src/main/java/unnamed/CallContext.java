package unnamed;

/** The context that a CoroutineState's block runs in. */
public interface CallContext {
}
