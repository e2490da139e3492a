package unnamed;

/** Receives the lifecycle events that a CallbackModifierNode hands on. */
public interface EventCallback {
    void invoke(Event event);
}
