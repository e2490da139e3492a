package unnamed;

/** The base of the code's one-value wrappers (DpValue); it holds nothing itself. */
public abstract class ValueBase {
}
