package unnamed;

/** An update that a ListenerRegistry hands its listeners. */
public interface UpdateEvent {
}
