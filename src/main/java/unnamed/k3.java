package unnamed;

/** An activity-result launcher under its shrunk name: Y() unregisters it from its registry. */
public interface k3 {
    void Y();
}
