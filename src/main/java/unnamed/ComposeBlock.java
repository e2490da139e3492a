package unnamed;

/** Composable content with a receiver scope: invoke(scope, composer, changed). */
public interface ComposeBlock extends ThreeArgFunction {
}
