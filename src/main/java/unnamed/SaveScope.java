package unnamed;

/** The scope in which a ValueTransformer saves a value. */
public interface SaveScope {
}
