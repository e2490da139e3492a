package unnamed;

/** A function of three arguments. */
public interface ThreeArgFunction {
    Object invoke(Object p0, Object p1, Object p2);
}
