/*
 * Coroutine block that tells a scope's controller to dispatch to its own target with a fixed
 * timestamp. create copies the timestamp into a new instance that holds the receiver, invoke
 * builds such an instance and runs its body at once, and invokeSuspend performs the dispatch.
 */
package unnamed;

public final class TimestampSuspendLambda extends LambdaArityBase implements kotlin.jvm.functions.Function2 {
    public Object receiver;
    public final long timestamp;

    public TimestampSuspendLambda(long timestamp, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.timestamp = timestamp;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        TimestampSuspendLambda instance = new TimestampSuspendLambda(this.timestamp, completion);
        instance.receiver = value;
        return instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets a fresh instance, so a receiver stored by one call is never seen by
        // another.
        TimestampSuspendLambda continuation = (TimestampSuspendLambda) this.create((ControllerScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly.
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown before any dispatch happens.
        ResultKt.throwOnFailure(outcome);
        ControllerScope receiver = (ControllerScope) this.receiver;
        TimeController listener = receiver.controller;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Dispatches to the controller's own target with this timestamp and a flag of 1.
        listener.dispatch(listener.target, this.timestamp, 1);
        return result;
    }
}
