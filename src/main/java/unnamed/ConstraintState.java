package unnamed;

/** Whether a work's constraints hold (WorkManager's ConstraintsState): MET, or an ne0 with the reason they don't. */
public class ConstraintState {
    public static final ConstraintState MET = new ConstraintState();
}
