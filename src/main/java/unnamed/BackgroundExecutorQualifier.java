package unnamed;

/** Qualifies the background executor among registered components. */
public final class BackgroundExecutorQualifier {
    private BackgroundExecutorQualifier() {
    }
}
