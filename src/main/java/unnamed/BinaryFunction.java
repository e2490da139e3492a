package unnamed;

/** A composable lambda of the composer and the changed flags (TwoArgFunction), under the name that a back button's bodies give it. */
public interface BinaryFunction extends TwoArgFunction {
}
