package unnamed;

/** What a wrapper hands a session to: its dispatcher. */
public abstract class SessionHost implements WrapperTarget {
    public SessionDispatcher dispatcher;
}
