package unnamed;

/** An entry of a FutureBase's listener list. */
public final class ListenerNode {
}
