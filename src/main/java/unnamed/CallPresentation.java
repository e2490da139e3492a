/*
 * Immutable snapshot of one call: ids, peer name, direction, a state string and a video flag.
 * State changes never mutate an instance; withState copies the other five fields into a new object
 * with the new state. Equality and hashing cover all six fields, so two snapshots that differ only
 * in state are unequal.
 */
package unnamed;

public final class CallPresentation {
    public final String callId;
    public final String peerId;
    public final String peerName;
    public final boolean incoming;
    public final String state;
    public final boolean video;

    public CallPresentation(String callId, String peerId, String peerName,
                            boolean incoming, String state, boolean video) {
        super();
        // getClass() on a null reference throws NullPointerException, so a null callId, peerId or
        // peerName fails construction here; state and the two flags are stored as given.
        callId.getClass();
        peerId.getClass();
        peerName.getClass();
        this.callId = callId;
        this.peerId = peerId;
        this.peerName = peerName;
        this.incoming = incoming;
        this.state = state;
        this.video = video;
    }

    /** The state under the name that SalomActions.runTimer reads. */
    public String getStatus() {
        return state;
    }

    /**
     * Builds a copy that differs only in state. For example, withState(c, "active") returns a new
     * instance whose state is "active" and whose other fields match c; c itself is unchanged
     * because every field is final.
     */
    public static CallPresentation withState(CallPresentation call, String newState) {
        String callId = call.callId;
        String peerId = call.peerId;
        String peerName = call.peerName;
        boolean incoming = call.incoming;
        boolean video = call.video;
        callId.getClass();
        peerId.getClass();
        peerName.getClass();
        // Unlike the constructor, this path also rejects a null newState before building the copy.
        newState.getClass();
        return new CallPresentation(callId, peerId, peerName, incoming, newState, video);
    }

    /** withState as a member. */
    public CallPresentation withState(String newState) {
        return withState(this, newState);
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getPeerName() {
        return this.peerName;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        // The three ids go through CommonUtils.areEqual, while state is compared with state.equals
        // directly.
        return this == other || other instanceof CallPresentation
            && CommonUtils.areEqual(this.callId, ((CallPresentation)other).callId) &&
                CommonUtils.areEqual(this.peerId, ((CallPresentation)other).peerId) &&
                CommonUtils.areEqual(this.peerName, ((CallPresentation)other).peerName) &&
                this.incoming == (((CallPresentation)other).incoming) &&
                (this.state.equals(((CallPresentation)other).state)) &&
                this.video == (((CallPresentation)other).video);
    }

    @Override
    public final int hashCode() {
        // Chains HashUtils mixers over the fields in declaration order with multiplier 0x1F, then
        // adds the video flag's hash last.
        return Boolean.hashCode(this.video) + HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(this.callId.hashCode() *
            0x1F, 0x1F, this.peerId), 0x1F, this.peerName), 0x1F, this.incoming), 0x1F, this.state);
    }

    @Override
    public final String toString() {
        return UrlBuilder.startBuilder("CallPresentation(callId=", this.callId, ", peerId=", this.peerId, ", peerName=") +
            this.peerName + ", incoming=" + this.incoming + ", state=" + this.state + ", video=" + this.video + ')';
    }
}
