package unnamed;

/** An activity-result launcher's holder (set once the launcher is registered): a the launcher. */
public final class h3 {
    public k3 a;
}
