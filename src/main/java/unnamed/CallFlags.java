package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The calls this device knows of, by call id, with their state. Callers lock on the instance. */
public final class CallFlags {
    public static final CallFlags INSTANCE = new CallFlags();
    /** The call service's name for the same instance. */
    public static final CallFlags registry = INSTANCE;
    /** The incoming call handler's name for it. */
    public static final CallFlags instance = INSTANCE;

    private final Map<String, CallState> states = new HashMap<>();

    /** A call first heard of rings; a known call keeps its state. */
    public synchronized void register(String callId) {
        if (!states.containsKey(callId)) states.put(callId, CallState.RINGING);
    }

    public synchronized CallState stateOf(String callId) {
        return states.get(callId);
    }

    public synchronized boolean hasCall(String callId) {
        return states.containsKey(callId);
    }

    /** A call being connected becomes connected; any other state stays. */
    public synchronized void markConnected(String callId) {
        if (states.get(callId) == CallState.CONNECTING) states.put(callId, CallState.CONNECTED);
    }

    /** The state of a call this device knows of, else null. */
    public CallState lookup(String callId) {
        return stateOf(callId);
    }

    /** Registers a call first heard of as ringing; true if it was not known before. */
    public synchronized boolean isNew(String callId) {
        return states.putIfAbsent(callId, CallState.RINGING) == null;
    }

    /** The peer accepted: a ringing call starts connecting; false if it was past ringing or unknown. */
    public synchronized boolean markAccepted(String callId) {
        if (states.get(callId) != CallState.RINGING) return false;
        states.put(callId, CallState.CONNECTING);
        return true;
    }

    /** Forgets a call that has ended. */
    public synchronized void clear(String callId) {
        states.remove(callId);
    }

    /** Whether a call is being connected or is under way here. */
    public synchronized boolean isActive() {
        return states.containsValue(CallState.CONNECTING) || states.containsValue(CallState.CONNECTED);
    }
}
