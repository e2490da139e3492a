package unnamed;

public final class TimestampSuspendLambda extends LambdaArityBase implements Function2 {
    public Object receiver;
    public final long timestamp;

    public TimestampSuspendLambda(long timestamp, Continuation2 completion) {
        super(2, completion);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        TimestampSuspendLambda instance = new TimestampSuspendLambda(this.timestamp, completion);
        instance.receiver = value;
        return instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TimestampSuspendLambda continuation = (TimestampSuspendLambda) this.create((ControllerScope) p1, (Continuation2) p2);
        Unit result = Unit.INSTANCE;
        // Runs the body at once. Whatever it returns is dropped, and Unit is always returned.
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        ControllerScope receiver = (ControllerScope) this.receiver;
        Controller listener = receiver.controller;
        Unit result = Unit.INSTANCE;
        listener.dispatch(listener.target, this.timestamp, 1);
        return result;
    }
}
