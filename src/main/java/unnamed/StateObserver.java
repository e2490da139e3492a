package unnamed;

/** Told of a state's records: whether one may be reused, and when one changed; as a lifecycle observer, RepeatingObserver is one. */
public interface StateObserver extends androidx.lifecycle.LifecycleObserver {
    boolean shouldReuse(StateRecord result);

    void onStateChanged(StateRecord target, boolean invalid);
}
