package unnamed;

/** ComposableLambdas.lambda under the name that a text field's body calls. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambda2 rememberLambda(int key, Object block, DialogScope composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }
}
