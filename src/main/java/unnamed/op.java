package unnamed;

/**
 * A constraint's controller (WorkManager's ConstraintController under its shrunk name): a(spec) tells
 * whether the work asks for the constraint, e(state) whether the tracker's state fails it, d() the
 * stop reason it gives.
 */
public abstract class op {
    public final xd0 tracker;
    /** The tracker as a listened-to state (track's a). */
    public final StateTracker a;

    public op(xd0 tracker) {
        this.tracker = tracker;
        this.a = tracker;
    }

    public abstract boolean a(WorkDetails spec);

    public abstract int d();

    public abstract boolean e(Object state);

    /** Whether the work asks for this constraint and the device's state now fails it. */
    public final boolean isConstrained(WorkDetails spec) {
        return a(spec) && e(tracker.read());
    }
}
