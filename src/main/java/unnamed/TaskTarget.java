package unnamed;

/** What a DeferredTaskRunner starts or stops. */
public interface TaskTarget {
    void onStart();

    void onStop();
}
