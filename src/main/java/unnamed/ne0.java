package unnamed;

/** The work's constraints are not met; a is the stop reason of the failing controller. */
public final class ne0 extends ConstraintState {
    public final int a;

    public ne0(int reason) {
        this.a = reason;
    }
}
