package unnamed;

/** A mutable state: the slot that a CoroutineState keeps its value in, or a deferred animation's data (Slots.mutableOf makes one). */
public interface MutableSlot {
    Object getValue();

    void setValue(Object value);
}
