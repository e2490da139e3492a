package unnamed;

/** The throw of a when over an enum that met a value it has no branch for. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unmatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
