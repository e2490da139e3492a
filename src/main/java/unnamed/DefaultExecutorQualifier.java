package unnamed;

/** Qualifies the default executor among registered components. */
public final class DefaultExecutorQualifier {
    private DefaultExecutorQualifier() {
    }
}
