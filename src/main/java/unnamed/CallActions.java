package unnamed;

/** A function of no arguments (the code's name for Kotlin's Function0). */
public interface CallActions extends Action0 {
}
