package unnamed;

/** The remember manager: told of remembered values as the changes remove them from the slots. */
public interface Context2 {
    void forget(StateCallbacks value);
}
