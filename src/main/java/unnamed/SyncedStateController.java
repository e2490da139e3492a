/*
 * Links a state source to a sync callback. The constructor evaluates an enabled flag from the
 * config, starts an observable value at 0, and registers a SyncListener on the source.
 */
package unnamed;

public final class SyncedStateController {
    public final SyncCallback callback;
    public final boolean enabled;

    public final StateSource target;
    public boolean initialized;
    public boolean pending;

    public CaptureCallbackHolder current;

    public final ObservableValue state;

    public SyncedStateController(StateSource stateSource, Characteristics config, SyncCallback syncCallback) {
        this.target = stateSource;
        this.callback = syncCallback;
        this.enabled = UiHelpers.evaluate(new ConfigPredicate(config, 1));
        this.state = new ObservableValue(Integer.valueOf(0));
        // Registration comes last, so a listener that fires right away already sees callback,
        // enabled and state set.
        stateSource.addListener(new SyncListener(this));
    }

    // set directly on the main thread, post from any other thread
    public static void updateState(ObservableValue value, Integer num) {
        if (ThreadUtils.isMainThread()) {
            value.setValue(num);
        } else {
            value.postValue(num);
        }
    }
}
