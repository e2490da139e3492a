/*
 * Coroutine body that reconciles one incoming call event with the call shown on screen. It drops
 * the event when the event is null, when its userId differs from the local account's peerId, or
 * when a different call is already presented. Otherwise it reads what CallFlags.instance holds for
 * the callId. Based on that CallState and the event's action string, it replaces the presentation
 * in callAction, runs onDismiss and calls CallEndReporter to accept the call or to report it ended
 * or declined. The caller passes in every state holder, and these are shared with those
 * CallEndReporter calls.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallIncomingHandler extends LambdaArityBase implements Function2 {
    public final IncomingCall call;
    public final CallParams localAccount;
    public final CallActions onDismiss;
    public final Callback2 callAction;
    public final Context context;
    public final CoroutineScope scope;
    public final Callback2 stateA;
    public final Callback2 stateB;
    public final Callback2 stateC;
    public final ApiClient stateF;
    public final CallRepository stateE;
    public final Callback2 stateZ;
    public final Callback2 stateA0;
    public final Callback2 stateB0;
    public final Callback2 stateC0;
    public final CallTimer stateD0;
    public final Callback2 stateE0;
    public final Callback2 stateF0;

    /**
     * Every reference is kept as given, so create can rebuild the coroutine with the same shared
     * holders for a new continuation.
     */
    public CallIncomingHandler(IncomingCall call, CallParams localAccount, CallActions onDismiss, Callback2 callAction, Context context, CoroutineScope scope, Callback2 stateA, Callback2 stateB, Callback2 stateC, ApiClient stateF, CallRepository stateE, Callback2 stateZ, Callback2 stateA0, Callback2 stateB0, Callback2 stateC0, CallTimer stateD0, Callback2 stateE0, Callback2 stateF0, Continuation continuation) {
        super(2, continuation);
        this.call = call;
        this.localAccount = localAccount;
        this.onDismiss = onDismiss;
        this.callAction = callAction;
        this.context = context;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateF = stateF;
        this.stateE = stateE;
        this.stateZ = stateZ;
        this.stateA0 = stateA0;
        this.stateB0 = stateB0;
        this.stateC0 = stateC0;
        this.stateD0 = stateD0;
        this.stateE0 = stateE0;
        this.stateF0 = stateF0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallIncomingHandler(this.call, this.localAccount, this.onDismiss, this.callAction, this.context, this.scope, this.stateA, this.stateB, this.stateC, this.stateF, this.stateE, this.stateZ, this.stateA0, this.stateB0, this.stateC0, this.stateD0, this.stateE0, this.stateF0, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((CallIncomingHandler) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(ts3.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u12.J(result);
        IncomingCall firstBlocker = this.call;
        if (firstBlocker == null) {
            return ts3.a;
        }
        // Only handle calls addressed to the current account
        if (!firstBlocker.userId.equals(this.localAccount.peerId)) {
            firstBlocker = null;
        }
        if (firstBlocker == null) {
            return ts3.a;
        }
        String peerName = firstBlocker.peerName;
        String otherUserId = firstBlocker.userId;
        String callId = firstBlocker.callId;
        String action = firstBlocker.action;
        Callback2 presentationState = this.callAction;
        // If a presentation is already set for another callId, the event is dropped, so a second
        // call does not replace the one on screen. A matching callId, or no presentation at all,
        // goes on.
        if (((CallPresentation) presentationState.getValue()) != null) {
            CallPresentation current = (CallPresentation) presentationState.getValue();
            if (!Equality.areEqual(current != null ? current.callId : null, callId)) {
                return ts3.a;
            }
        }
        CallFlags callFlags = CallFlags.instance;
        boolean known = callFlags.hasCall(callId);
        CallActions onDecline = this.onDismiss;
        // A callId that CallFlags neither reports through hasCall nor holds a state for is treated
        // as stale: only onDismiss runs, and the presentation is left as it is.
        if (!known && callFlags.stateOf(callId) == null) {
            onDecline.invoke();
            return ts3.a;
        }
        CallState connection = callFlags.stateOf(callId);
        boolean isEnd = Equality.areEqual(action, "end");
        Context context = this.context;
        CoroutineScope scope = this.scope;
        Callback2 screenState = this.stateA;
        Callback2 stateB = this.stateB;
        Callback2 stateC = this.stateC;
        ApiClient phase = this.stateF;
        // An "end" for the call being shown is reported at once. An "end" for another callId falls
        // through and can still reach reportCallEnd below when its state is neither CONNECTING nor
        // CONNECTED.
        if (isEnd) {
            CallPresentation callPresentation = (CallPresentation) presentationState.getValue();
            if (Equality.areEqual(callPresentation != null ? callPresentation.callId : null, callId)) {
                CallEndReporter.reportCallEnd(scope, phase, onDecline, presentationState, screenState, stateB, stateC, context, "end");
                return ts3.a;
            }
        }
        CallState overlay = CallState.CONNECTING;
        // Any other state, including null, is handled as a ringing call: a new "incoming"
        // presentation replaces the current one before the action is applied.
        if (connection != overlay && connection != CallState.CONNECTED) {
            presentationState.setValue(new CallPresentation(callId, otherUserId, peerName, true, "incoming", firstBlocker.details));
            onDecline.invoke();
            if (Equality.areEqual(action, "accept")) {
                // accept reads back the presentation just stored, so acceptCall gets that new
                // object.
                CallPresentation accepted = (CallPresentation) presentationState.getValue();
                if (accepted != null) {
                    CallEndReporter.acceptCall(context, this.stateE, presentationState, this.stateZ, scope, phase, this.stateA0, screenState, stateB, stateC, this.stateB0, this.stateC0, this.stateD0, this.stateE0, this.stateF0, accepted, false);
                }
            }
            // The action checks are separate, but one action string matches at most one of them.
            // Any other string leaves only the new presentation and the onDismiss call.
            if (Equality.areEqual(action, "decline")) {
                CallEndReporter.reportCallEnd(scope, phase, onDecline, presentationState, screenState, stateB, stateC, context, "decline");
            }
            if (Equality.areEqual(action, "end")) {
                CallEndReporter.reportCallEnd(scope, phase, onDecline, presentationState, screenState, stateB, stateC, context, "end");
            }
        } else {
            // For a call already CONNECTING or CONNECTED, an existing presentation is kept. Only
            // when none exists is one built as "connected" or "connecting", so a repeated event
            // does not reset the call on screen.
            CallPresentation existing = (CallPresentation) presentationState.getValue();
            if (existing == null) {
                existing = new CallPresentation(callId, otherUserId, peerName, true, connection == CallState.CONNECTED ? "connected" : "connecting", firstBlocker.details);
            }
            presentationState.setValue(existing);
            onDecline.invoke();
        }
        return ts3.a;
    }
}
