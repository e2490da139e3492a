package unnamed;

/** A composition local (LocalKey) under the name that ComposeDefaults gives it. */
public final class CompositionKey extends LocalKey {
    public CompositionKey(CallActions defaultFactory) {
        super(defaultFactory);
    }
}
