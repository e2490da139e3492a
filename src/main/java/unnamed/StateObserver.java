package unnamed;

/** Told of a state's records: whether one may be reused, and when one changed. */
public interface StateObserver {
    boolean shouldReuse(StateRecord result);

    void onStateChanged(StateRecord target, boolean invalid);
}
