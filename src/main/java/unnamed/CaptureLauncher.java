package unnamed;

/**
 * Starts DeferredCaptureTask 2's job on scope with two further states. What it does is in no
 * first-commit file and nothing in the build builds that kind: a declaration that does nothing.
 */
public final class CaptureLauncher {
    private CaptureLauncher() {
    }

    public static void launch(TaskScope scope, Callback2 first, Callback2 second, ScheduledCaptureJob job) {
    }
}
