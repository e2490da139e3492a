package unnamed;

/** A function of two arguments. */
public interface TwoArgFunction {
    Object invoke(Object p0, Object p1);
}
