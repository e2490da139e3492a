package unnamed;

import org.webrtc.PeerConnection;

/**
 * The switch map of PeerConnectionRetryCoroutine: 1 for a stable connection (restart ICE with a
 * new offer), 2 while our offer waits for its answer (send it again), 0 for the other states.
 */
public final class fv {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$SignalingState = new int[PeerConnection.SignalingState.values().length];

    static {
        $SwitchMap$org$webrtc$PeerConnection$SignalingState[PeerConnection.SignalingState.STABLE.ordinal()] = 1;
        $SwitchMap$org$webrtc$PeerConnection$SignalingState[PeerConnection.SignalingState.HAVE_LOCAL_OFFER.ordinal()] = 2;
    }

    private fv() {
    }
}
