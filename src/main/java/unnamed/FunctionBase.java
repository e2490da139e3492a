package unnamed;

/** Marks the function types of fixed arity. */
public interface FunctionBase {
}
