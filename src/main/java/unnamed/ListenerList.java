package unnamed;

/** The listeners of an ExecutorBundle. */
public interface ListenerList {
}
