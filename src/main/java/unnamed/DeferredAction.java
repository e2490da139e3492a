package unnamed;

/** An action put off until a RunnableTask runs it. */
public interface DeferredAction {
    void perform();
}
