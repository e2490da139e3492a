package unnamed;

/** The slot that a CoroutineState keeps its value in. */
public interface MutableSlot {
}
