/*
 * A value object for one incoming call that is compared and hashed over all five fields, so two
 * instances holding equal values act as the same key or state.
 */
package unnamed;

import java.util.Objects;

/** An incoming call handed to the main screen: call id, caller, name, the chosen action, video. */
public final class IncomingCall {
    public final String callId;
    public final String userId;
    public final String peerName;
    public final String action;
    /**
     * Holds the constructor's video flag.
     */
    public final boolean details;

    public IncomingCall(String callId, String userId, String peerName, String action, boolean video) {
        this.callId = callId;
        this.userId = userId;
        this.peerName = peerName;
        this.action = action;
        this.details = video;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IncomingCall)) {
            return false;
        }
        IncomingCall call = (IncomingCall) other;
        // callId, userId and peerName are compared by calling equals on this instance's fields, so
        // those fields must be non-null; action may be null on either side.
        return callId.equals(call.callId) && userId.equals(call.userId) && peerName.equals(call.peerName)
                && Objects.equals(action, call.action) && details == call.details;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(callId, userId, peerName, action, details);
    }
}
