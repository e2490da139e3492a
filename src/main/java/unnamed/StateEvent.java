package unnamed;

import org.json.JSONObject;

/**
 * One realtime event from the websocket: its type (message, typing, presence, sync, group_event,
 * call_invite, call_signal, call_state; or the socket's own connected, disconnected, closed)
 * with the fields of that type.
 */
public final class StateEvent {
    public final String type;
    public final boolean connected;
    public final String peerId;
    public final String groupId;
    public final ChatMessage message;
    public final Boolean typing;
    public final Boolean online;
    public final String callId;
    public final String callerName;
    /** Whether a call invite is for a video call (its mode). */
    public final boolean metadata;
    public final String callState;
    public final String signalType;
    public final JSONObject signalPayload;

    public StateEvent(String type, boolean connected, String peerId, String groupId, ChatMessage message,
            Boolean typing, Boolean online, String callId, String callerName, boolean metadata, String callState,
            String signalType, JSONObject signalPayload) {
        this.type = type;
        this.connected = connected;
        this.peerId = peerId;
        this.groupId = groupId;
        this.message = message;
        this.typing = typing;
        this.online = online;
        this.callId = callId;
        this.callerName = callerName;
        this.metadata = metadata;
        this.callState = callState;
        this.signalType = signalType;
        this.signalPayload = signalPayload;
    }

    /** A state of the socket itself. */
    public StateEvent(String type, boolean connected) {
        this(type, connected, null, null, null, null, null, null, null, false, null, null, null);
    }
}
