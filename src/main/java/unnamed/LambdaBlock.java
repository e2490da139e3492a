package unnamed;

/** A composable block (oa1 and ContentBlock are ones) as a restart lambda keeps it. */
public interface LambdaBlock {
}
