package unnamed;

/** A function of one argument. */
public interface SuspendFunction1 extends Invokable {
    Object invoke(Object arg);
}
