package unnamed;

/** A `when` that matched none of its branches. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
