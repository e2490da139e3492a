package unnamed;

/** A session that a SessionHost dispatches and a SessionController tracks. */
public interface Session {
}
