package unnamed;

/** Qualifies the lightweight executor among registered components. */
public final class AlternateExecutorTag {
    private AlternateExecutorTag() {
    }
}
