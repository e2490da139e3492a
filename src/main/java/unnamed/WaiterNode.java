package unnamed;

/** An entry of a FutureBase's list of waiting threads. */
public final class WaiterNode {
}
