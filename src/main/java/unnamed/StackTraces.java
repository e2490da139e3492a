package unnamed;

/** kotlinx's stack-trace recovery as the compiled channel code reads it before a rethrow: 0, none is recovered. */
public final class StackTraces {
    public static final int level = 0;

    private StackTraces() {
    }
}
