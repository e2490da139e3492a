package unnamed;

/** Takes the sessions that a SessionHost is handed. */
public interface SessionDispatcher {
    void dispatch(Session session);
}
