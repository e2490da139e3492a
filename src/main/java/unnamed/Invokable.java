package unnamed;

/** A function of one argument, such as a draw block receiving its draw scope. */
public interface Invokable {
    Object invoke(Object arg);
}
