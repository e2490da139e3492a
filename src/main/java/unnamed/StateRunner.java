package unnamed;

/** The runner that a CoroutineState belongs to. */
public interface StateRunner {
}
