package unnamed;

/** WorkManager's logger (WorkLogger) under the name that some files ask it by. */
public final class LogManager {
    private LogManager() {
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }
}
