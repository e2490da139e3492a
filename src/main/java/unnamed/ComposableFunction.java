package unnamed;

/** A function of four arguments. */
public interface ComposableFunction {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
