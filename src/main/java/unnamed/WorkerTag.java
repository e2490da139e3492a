package unnamed;

/** The log tag of WorkManager's worker factory. */
public final class WorkerTag {
    public static final String TAG = lg.i("WorkerFactory");

    private WorkerTag() {
    }
}
