package unnamed;

/** A click handler (a Function0) under the name that some screens give it. */
public interface UiCallback extends CallActions {
}
