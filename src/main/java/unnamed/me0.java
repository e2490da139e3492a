package unnamed;

/** The work's constraints are met, under its shrunk name. */
public final class me0 {
    public static final ConstraintState a = ConstraintState.MET;

    private me0() {
    }
}
