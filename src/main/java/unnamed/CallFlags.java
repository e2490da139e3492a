package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The calls this device knows of, by call id, with their state. Callers lock on the instance. */
public final class CallFlags {
    public static final CallFlags INSTANCE = new CallFlags();
    /** The call service's name for the same instance. */
    public static final CallFlags registry = INSTANCE;

    private final Map<String, CallState> states = new HashMap<>();

    /** A call first heard of rings; a known call keeps its state. */
    public synchronized void register(String callId) {
        if (!states.containsKey(callId)) states.put(callId, CallState.RINGING);
    }

    public synchronized CallState stateOf(String callId) {
        return states.get(callId);
    }

    /** A call being connected becomes connected; any other state stays. */
    public synchronized void markConnected(String callId) {
        if (states.get(callId) == CallState.CONNECTING) states.put(callId, CallState.CONNECTED);
    }

    /** The state of a call this device knows of, else null. */
    public CallState lookup(String callId) {
        return stateOf(callId);
    }

    /** Whether a call is being connected or is under way here. */
    public synchronized boolean isActive() {
        return states.containsValue(CallState.CONNECTING) || states.containsValue(CallState.CONNECTED);
    }
}
