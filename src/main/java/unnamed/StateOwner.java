package unnamed;

/** What a StateHolder2 holds. */
public interface StateOwner {
}
