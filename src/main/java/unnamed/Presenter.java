package unnamed;

/** Takes lifecycle events (f) and commands (j) handed to it from a coroutine. */
public interface Presenter {
    void f(Event event);

    void j(Command command);
}
