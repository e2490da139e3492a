/*
 * Reacts to each StateEvent passed to emit by updating the shared p92 holders for connection,
 * presence, typing, chat messages and call flow, and by calling sink.c after connected,
 * disconnected, closed, sync and message events. The constructor only stores its collaborators,
 * and all work happens in emit. A connected event is handled before the switch on event.type. Call
 * events move through activeCall, peerConnectionState, wantsOffer and pendingSignals. Signals are
 * buffered until a WebRtcCall exists and wantsOffer is true, an accepted outgoing call may create
 * the offer, and a terminal call state resets all four and then runs onCleanup.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public final class CallSignalHandler implements Emitter2 {
    /**
     * Its value is reset to 1000 whenever a connected event arrives.
     */
    public final StartTimeHolder retryPolicy;
    public final c20 sink;
    public final CallParams localPeer;
    /**
     * When true, missed call states for this peer are not counted.
     */
    public final boolean outgoing;
    public final Notifier notifier;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context appContext;
    public final CallActions onCleanup;
    /**
     * Set TRUE on connected and FALSE on disconnected or closed events.
     */
    public final p92 busyState;
    public final LongState clock;
    public final p92 messages;
    public final p92 typingState;
    public final LongState nowSource;
    public final p92 presence;
    public final p92 activeCall;
    /**
     * Counts missed incoming calls for localPeer; each counted miss also records the new count
     * through notifier.
     */
    public final CounterStep missedCallCounter;
    public final CallClient dispatcher;
    /**
     * Signals go straight to the call only when this is true and a WebRtcCall is present; it also
     * gates offer creation after acceptance.
     */
    public final p92 wantsOffer;
    public final p92 peerConnectionState;
    /**
     * Holds type/payload pairs for the active call, capped at 128 entries, and is emptied when the
     * call ends.
     */
    public final p92 pendingSignals;

    public CallSignalHandler(StartTimeHolder retryPolicy, c20 sink, CallParams localPeer, boolean outgoing, Notifier notifier, kotlinx.coroutines.CoroutineScope scope, Context appContext, CallActions onCleanup, p92 busyState, LongState clock, p92 messages, p92 typingState, LongState nowSource, p92 presence, p92 activeCall, CounterStep missedCallCounter, CallClient dispatcher, p92 wantsOffer, p92 peerConnectionState, p92 pendingSignals) {
        this.retryPolicy = retryPolicy;
        this.sink = sink;
        this.localPeer = localPeer;
        this.outgoing = outgoing;
        this.notifier = notifier;
        this.scope = scope;
        this.appContext = appContext;
        this.onCleanup = onCleanup;
        this.busyState = busyState;
        this.clock = clock;
        this.messages = messages;
        this.typingState = typingState;
        this.nowSource = nowSource;
        this.presence = presence;
        this.activeCall = activeCall;
        this.missedCallCounter = missedCallCounter;
        this.dispatcher = dispatcher;
        this.wantsOffer = wantsOffer;
        this.peerConnectionState = peerConnectionState;
        this.pendingSignals = pendingSignals;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        LongState nowSource = this.nowSource;
        StateEvent event = (StateEvent) obj;
        p92 typingState = this.typingState;
        p92 messages = this.messages;
        CounterStep missedCallCounter = this.missedCallCounter;
        p92 busyState = this.busyState;
        p92 pendingSignals = this.pendingSignals;
        p92 wantsOffer = this.wantsOffer;
        p92 peerConnectionState = this.peerConnectionState;
        c20 sink = this.sink;
        Object unit = ts3.a;
        CallParams localPeer = this.localPeer;
        p92 activeCall = this.activeCall;
        boolean connected = event.connected;
        JSONObject signalPayload = event.signalPayload;
        String signalType = event.signalType;
        String callState = event.callState;
        String peerId = event.peerId;
        String callId = event.callId;
        // Because a connected event returns here, its type field is never consulted.
        if (connected) {
            busyState.setValue(Boolean.TRUE);
            this.retryPolicy.value = 1000L;
            sink.c(unit);
            return unit;
        }
        String type = event.type;
        // Each case re-checks the type with equals, so a different string with a matching hash
        // returns without side effects.
        switch (type.hashCode()) {
            case -1381388741:
                if (!type.equals("disconnected")) {
                    return unit;
                }
                busyState.setValue(Boolean.FALSE);
                sink.c(unit);
                return unit;
            case -1357520532:
                if (!type.equals("closed")) {
                    return unit;
                }
                busyState.setValue(Boolean.FALSE);
                sink.c(unit);
                return unit;
            case -1276666629:
                if (!type.equals("presence")) {
                    return unit;
                }
                p92 presence = this.presence;
                Boolean online = event.online;
                // A missing online flag counts as offline.
                presence.setValue(online != null ? online.booleanValue() : false);
                return unit;
            case -858798729:
                if (!type.equals("typing")) {
                    return unit;
                }
                // Typing from any peer other than localPeer is ignored, and a null typing flag
                // clears the indicator.
                if (Equality.areEqual(peerId, localPeer.peerId)) {
                    LiveDataHelper.setWithTimestamp(typingState, nowSource, Equality.areEqual(event.typing, Boolean.TRUE));
                }
                return unit;
            case -553325558:
                // An invite is dropped when it has no id, comes from another peer, or arrives
                // while any call is already shown.
                if (!type.equals("call_invite") || callId == null || !Equality.areEqual(peerId, localPeer.peerId) || activeCall.getValue() != null) {
                    return unit;
                }
                AppFlags flags = AppFlags.INSTANCE;
                // An invite is shown only for an id AppFlags has not seen or still marks RINGING,
                // so a repeated invite for an id in any other state stays hidden.
                if (flags.isNew(callId) || flags.stateOf(callId) == CallState.RINGING) {
                    String callerName = event.callerName;
                    // When the event carries no caller name, localPeer.peerName is used.
                    activeCall.setValue(new CallPresentation(event.callId, localPeer.peerId, callerName == null ? localPeer.peerName : callerName, true, "incoming", event.metadata));
                }
                return unit;
            case -272094295:
                if (!type.equals("call_signal")) {
                    return unit;
                }
                CallPresentation current = (CallPresentation) activeCall.getValue();
                // The callId is compared with the shown call's id, which is taken as null when no
                // call is shown; both the signal type and the payload must be present.
                if (Equality.areEqual(callId, current != null ? current.callId : null) && signalType != null && signalPayload != null) {
                    WebRtcCall call = (WebRtcCall) peerConnectionState.getValue();
                    if (call == null || !((Boolean) wantsOffer.getValue()).booleanValue()) {
                        // buffer signals until the peer connection can take them
                        if (((List) pendingSignals.getValue()).size() < 128) {
                            pendingSignals.setValue(ListsKt.plus((List) pendingSignals.getValue(), new KeyValuePair(signalType, signalPayload)));
                        }
                    } else {
                        // With a ready call the signal skips the buffer, and the buffer is left
                        // untouched here.
                        call.handleSignal(signalType, signalPayload);
                    }
                }
                return unit;
            case 3545755:
                if (!type.equals("sync")) {
                    return unit;
                }
                sink.c(unit);
                return unit;
            case 954925063:
                if (!type.equals("message")) {
                    return unit;
                }
                ChatMessage message = event.message;
                // Worked example: clock.get() is 41 and messages hold seqs 40 and 42. Seq 41 is
                // rejected as not newer, seq 42 as a duplicate, and seq 43 is added.
                if (Equality.areEqual(peerId, localPeer.peerId) && message != null) {
                    long seq = message.seq;
                    if (!message.fromSelf && seq > this.clock.get()) {
                        List messageList = (List) messages.getValue();
                        boolean duplicate = false;
                        // The scan matches by seq only, so a message with a new id but an existing
                        // seq counts as already present.
                        if (!messageList.isEmpty()) {
                            Iterator iterator = messageList.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    if (((ChatMessage) iterator.next()).seq == seq) {
                                        duplicate = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (!duplicate) {
                            LiveDataHelper.setWithTimestamp(typingState, nowSource, false);
                            // A received message clears the peer's typing flag. The list is
                            // rebuilt with the message and re-sorted by IdComparator(8).
                            messages.setValue(ListsKt.sortedWith(ListsKt.plus((List) messages.getValue(), message), new IdComparator(8)));
                            Log.d("SalomMessage", "id=" + message.id + " stage=websocket_visible");
                        }
                    }
                }
                // The sink is notified for every message event, including ignored ones.
                sink.c(unit);
                return unit;
            case 1931207536:
                if (!type.equals("call_state")) {
                    return unit;
                }
                // Only incoming calls from localPeer count; for example, a counter at 2 becomes 3,
                // and "3" is recorded under the key built from "missed_" and the peer id.
                if (Equality.areEqual(callState, "missed") && Equality.areEqual(peerId, localPeer.peerId) && !this.outgoing) {
                    int missedCount = missedCallCounter.get() + 1;
                    missedCallCounter.set(missedCount);
                    this.notifier.record(UrlBuilder.prefixed("missed_", localPeer.peerId), String.valueOf(missedCount));
                }
                CallPresentation ongoing = (CallPresentation) activeCall.getValue();
                // Everything below applies only when the event's callId matches the call in
                // activeCall.
                if (Equality.areEqual(callId, ongoing != null ? ongoing.callId : null) && callState != null) {
                    if (callState.equals("accepted")) {
                        CallPresentation pendingCall = (CallPresentation) activeCall.getValue();
                        // Acceptance starts the offer only for an outgoing call when markAccepted
                        // returns true. Otherwise control falls to the terminal-state check, whose
                        // list does not include accepted.
                        if (pendingCall != null && !pendingCall.incoming && AppFlags.INSTANCE.markAccepted(callId == null ? "" : callId)) {
                            CallPresentation latest = (CallPresentation) activeCall.getValue();
                            // activeCall is read again, so the connecting state is applied to its
                            // latest value.
                            activeCall.setValue(latest != null ? CallPresentation.withState(latest, "connecting") : null);
                            // A CallStateCoroutine for this event is passed to sy1.Y in scope
                            // before the offer is attempted.
                            sy1.Y(this.scope, null, null, new CallStateCoroutine(this.dispatcher, event, null, 11), 3);
                            if (((Boolean) wantsOffer.getValue()).booleanValue()) {
                                WebRtcCall offerCall = (WebRtcCall) peerConnectionState.getValue();
                                if (offerCall != null) {
                                    PeerConnection peerConnection = offerCall.peerConnection;
                                    // No offer is made when there is no peer connection, when the
                                    // call is closed, or once an offer pass has already run.
                                    if (peerConnection == null || offerCall.closed || offerCall.isInitiatorDone) {
                                        return unit;
                                    }
                                    // Setting isInitiatorDone before createOffer makes a repeat pass
                                    // through here return at the check above.
                                    offerCall.isInitiatorDone = true;
                                    offerCall.remoteSdpHandled = true;
                                    peerConnection.createOffer(new OfferObserver(offerCall, peerConnection, false), new MediaConstraints());
                                    return unit;
                                }
                            }
                            return unit;
                        }
                    }
                    // Any of these four states ends the call, whether it was incoming or outgoing.
                    if (ListFactory.listOf(new String[]{"declined", "cancelled", "ended", "missed"}).contains(callState)) {
                        Context context = this.appContext;
                        if (callId == null) {
                            callId = "";
                        }
                        // getClass() throws a NullPointerException here if appContext is null,
                        // before any cleanup runs.
                        context.getClass();
                        // Cancels notification id 0 under a tag built from the call id.
                        new NotificationCanceller(context).cancel(0, "salom-call-".concat(callId));
                        AppFlags.INSTANCE.clear(callId == null ? "" : callId);
                        WebRtcCall endedCall = (WebRtcCall) peerConnectionState.getValue();
                        // The call is closed before its reference is cleared; clearing it first
                        // would leave the connection open with nothing pointing to it.
                        if (endedCall != null) {
                            endedCall.close();
                        }
                        peerConnectionState.setValue(null);
                        activeCall.setValue(null);
                        LiveDataHelper.set(wantsOffer, false);
                        // Buffered signals from the ended call are discarded so they cannot reach
                        // a later call.
                        pendingSignals.setValue(EmptyList2.INSTANCE);
                        // onCleanup runs last, after every call holder has been reset.
                        this.onCleanup.invoke();
                    }
                }
                return unit;
            default:
                return unit;
        }
    }
}
