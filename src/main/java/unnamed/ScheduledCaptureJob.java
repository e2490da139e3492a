package unnamed;

/**
 * The job of DeferredCaptureTask 2, made of the call's client and states and two schedulers (the
 * last argument a coroutine's continuation, none when made). Its body is in no first-commit file
 * and nothing in the build builds that kind: a declaration that does nothing.
 */
public final class ScheduledCaptureJob {
    public ScheduledCaptureJob(ApiClient client, Callback2 recordingState, Callback2 pathState, Callback2 loadingState,
            Callback2 resultState, Callback2 errorState, Callback2 cancelState, Callback2 finishState, WorkScheduler scheduler,
            Callback2 progressState, Callback2 dismissState, Callback2 retryState, WorkScheduler secondScheduler, Object continuation) {
    }
}
