package unnamed;

/** A camera's state listener. */
public interface Listener {
}
