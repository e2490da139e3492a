package unnamed;

/** A function of one argument. */
public interface SuspendFunction1 {
    Object invoke(Object arg);
}
