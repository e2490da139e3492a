/*
 * A no-argument action whose invoke picks one of three behaviours by kind. The first constructor
 * stores a CallPresentation, Context, CallRepository and CallTimer in the four untyped slots; for
 * kinds 0 and 1, invoke casts them back and calls CallEndReporter.acceptCall. The two kinds differ
 * only in the final boolean, false for 0 and true for 1. The second constructor fixes kind to 2
 * and stores two WorkSchedulers and two callbacks in the same slots; invoke then builds a
 * ScheduledCaptureJob and hands it to CaptureLauncher with scope.
 */
package unnamed;

import android.content.Context;

public final class DeferredCaptureTask implements CallActions {
    public final int kind;
    public final ApiClient client;
    public final Callback2 recordingState;
    public final Callback2 pathState;
    public final Callback2 loadingState;
    public final Callback2 resultState;
    public final Callback2 errorState;
    public final Callback2 cancelState;
    public final Callback2 finishState;
    /**
     * Untyped slot reused across kinds: a CallPresentation for kinds 0 and 1, a WorkScheduler for
     * kind 2. secondArg, thirdArg and fourthArg are shared the same way, so a branch reads them
     * correctly only when kind matches the constructor that filled them.
     */
    public final Object firstArg;
    public final Callback2 progressState;
    public final Callback2 dismissState;
    public final Callback2 retryState;
    public final Object secondArg;
    public final TaskScope scope;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * kind comes from the caller here. The stored slot types match only the casts in branches 0
     * and 1.
     */
    public DeferredCaptureTask(CallPresentation presentation, Context context, CallRepository channelArgs,
            Callback2 recordingState, Callback2 pathState, TaskScope scope, ApiClient client,
            Callback2 loadingState, Callback2 resultState, Callback2 errorState, Callback2 cancelState,
            Callback2 finishState, Callback2 progressState, CallTimer options, Callback2 dismissState,
            Callback2 retryState, int kind) {
        this.kind = kind;
        firstArg = presentation;
        secondArg = context;
        thirdArg = channelArgs;
        this.recordingState = recordingState;
        this.pathState = pathState;
        this.scope = scope;
        this.client = client;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.cancelState = cancelState;
        this.finishState = finishState;
        this.progressState = progressState;
        fourthArg = options;
        this.dismissState = dismissState;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        // The slots are read once into locals, and each branch casts them to the types its
        // constructor stored.
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                {
                    CallPresentation presentation = (CallPresentation) firstArg;
                    Context context = (Context) secondArg;
                    CallRepository channelArgs = (CallRepository) thirdArg;
                    CallTimer options = (CallTimer) fourthArg;
                    Callback2 retryState = this.retryState;
                    // The presentation, though stored first, is passed near the end, followed by
                    // the flag that distinguishes kind 0 (false) from kind 1 (true).
                    CallEndReporter.acceptCall(context, channelArgs, recordingState, pathState, scope, client,
                            loadingState, resultState, errorState, cancelState, finishState, progressState, options,
                            dismissState, retryState, presentation, false);
                    return unit;
                }
            case 1:
                {
                    CallPresentation presentation = (CallPresentation) firstArg;
                    Context context = (Context) secondArg;
                    CallRepository channelArgs = (CallRepository) thirdArg;
                    CallTimer options = (CallTimer) fourthArg;
                    Callback2 retryState = this.retryState;
                    CallEndReporter.acceptCall(context, channelArgs, recordingState, pathState, scope, client,
                            loadingState, resultState, errorState, cancelState, finishState, progressState, options,
                            dismissState, retryState, presentation, true);
                    return unit;
                }
            default:
                {
                    WorkScheduler scheduler = (WorkScheduler) firstArg;
                    WorkScheduler secondScheduler = (WorkScheduler) secondArg;
                    Callback2 extraState = (Callback2) thirdArg;
                    Callback2 otherState = (Callback2) fourthArg;
                    // The job gets both schedulers and every callback except extraState and
                    // otherState, with null as its last argument. The remaining two callbacks go
                    // to the launcher alongside the job.
                    ScheduledCaptureJob job = new ScheduledCaptureJob(client, recordingState, pathState,
                            loadingState, resultState, errorState, cancelState, finishState, scheduler,
                            progressState, dismissState, this.retryState, secondScheduler, null);
                    CaptureLauncher.launch(scope, extraState, otherState, job);
                    return unit;
                }
        }
    }

    /**
     * Fixes kind to 2, so invoke always takes the scheduling branch for objects built here.
     */
    public DeferredCaptureTask(ApiClient client, Callback2 recordingState, Callback2 pathState,
            Callback2 loadingState, Callback2 resultState, Callback2 errorState, Callback2 cancelState,
            Callback2 finishState, WorkScheduler scheduler, Callback2 progressState, Callback2 dismissState,
            Callback2 retryState, WorkScheduler secondScheduler, TaskScope scope, Callback2 extraState,
            Callback2 otherState) {
        kind = 2;
        this.client = client;
        this.recordingState = recordingState;
        this.pathState = pathState;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.cancelState = cancelState;
        this.finishState = finishState;
        firstArg = scheduler;
        this.progressState = progressState;
        this.dismissState = dismissState;
        this.retryState = retryState;
        secondArg = secondScheduler;
        this.scope = scope;
        thirdArg = extraState;
        fourthArg = otherState;
    }
}
