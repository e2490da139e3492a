package unnamed;

/** A check that runs again and again (RunnableTask kind 10). */
public abstract class PeriodicCheck {
    public abstract void runCheck();

    public static void runCheck(PeriodicCheck check) {
        check.runCheck();
    }
}
