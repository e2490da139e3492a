package unnamed;

/** Holds a capture session. */
public final class SessionHolder {
    public final Object session;

    public SessionHolder(Object session) {
        this.session = session;
    }
}
