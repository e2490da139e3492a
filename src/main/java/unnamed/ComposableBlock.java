package unnamed;

/** Composable content handed on to be composed: invoked with the composer and the changed flags. */
public interface ComposableBlock extends TwoArgFunction {
}
