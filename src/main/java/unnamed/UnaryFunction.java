package unnamed;

/** A draw block (DrawScope.() -> Unit) under the name that a back icon gives it. */
public interface UnaryFunction extends Action1 {
}
