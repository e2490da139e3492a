package unnamed;

/** Qualifies the default background executor among registered components. */
public final class DefaultExecutorTag {
    private DefaultExecutorTag() {
    }
}
