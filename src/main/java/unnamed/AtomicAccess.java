package unnamed;

/** How a FutureBase's waiter list, listener list and state are updated atomically (AtomicUpdaterQueue). */
public abstract class AtomicAccess {
    public abstract boolean casHead(FutureBase queue, ListenerNode expected, ListenerNode desired);

    public abstract boolean casPrev(FutureBase queue, WaiterNode expected, WaiterNode desired);

    public abstract boolean casState(FutureBase queue, Object oldValue, Object newValue);

    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);

    /** A debug line of tag (CameraX's Logger.d). */
    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
