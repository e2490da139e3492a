package unnamed;

/** An animation vector (Snapshot) as a transition's child animation starts it: at rest. */
public interface AnimVector {
    void reset();
}
