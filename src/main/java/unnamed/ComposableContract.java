package unnamed;

/** Marks the composable lambdas. */
public interface ComposableContract {
}
