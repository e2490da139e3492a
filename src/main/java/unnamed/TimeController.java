package unnamed;

/** Takes a time for its target (TimestampSuspendLambda: dispatch(target, time, 1)). */
public abstract class TimeController {
    public Object target;

    public abstract void dispatch(Object target, long time, int kind);
}
