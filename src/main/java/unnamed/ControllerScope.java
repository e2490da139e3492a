package unnamed;

/** What a TimestampSuspendLambda runs on: the controller that it hands its time to. */
public final class ControllerScope {
    public final TimeController controller;

    public ControllerScope(TimeController controller) {
        this.controller = controller;
    }
}
