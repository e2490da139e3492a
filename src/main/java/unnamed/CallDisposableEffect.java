/*
 * Cleans up a call when its effect is disposed. If a call presentation is present, it clears the
 * call's flags, cancels the notification tagged with the call id, and launches a CallTask on the
 * repository's app scope; then it closes any open WebRTC call.
 */
package unnamed;

import android.content.Context;

public final class CallDisposableEffect implements Disposable {
    public final MutableValue callState;
    public final Context context;
    public final CallRepository callRepository;
    public final MutableValue sessionState;

    public CallDisposableEffect(MutableValue callState, Context context, CallRepository callRepository, MutableValue sessionState) {
        super();
        this.callState = callState;
        this.context = context;
        this.callRepository = callRepository;
        this.sessionState = sessionState;
    }

    @Override
    public final void dispose() {
        CallPresentation presentation = (CallPresentation) this.callState.getValue();
        // Skipped when no call is being presented, so disposing before a call starts does nothing
        // for the call id.
        if (presentation != null) {
            String callId = presentation.callId;
            CallFlags.INSTANCE.clear(callId);
            Context context = this.context;
            // Uses the same tag prefix plus call id and notification id 0, so only that call's
            // notification is cancelled.
            new Notifier(context).cancel(0, "salom-call-".concat(callId));
            CallRepository repository = this.callRepository;
            BuildersKt.launch(CallRepository.appScope, null, null, new CallTask(repository, callId, null, 20), 3);
        }

        // Checked separately from the presentation, so a session is closed even when no
        // presentation exists.
        WebRtcCall call = (WebRtcCall) this.sessionState.getValue();
        if (call != null) {
            call.close();
        }
    }
}
