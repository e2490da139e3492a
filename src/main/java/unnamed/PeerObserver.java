/*
 * Receives WebRTC peer connection callbacks for a WebRtcCall and forwards the useful ones to it.
 * Locally gathered ICE candidates are turned into JSON and passed to a coroutine launched on the
 * call's scope. ICE connection changes and new tracks are also passed to coroutines, launched with
 * s12.a, while gathering and signaling changes are only logged. Incoming audio tracks are enabled
 * as soon as they are added. Stream, data channel and removal callbacks only check their argument
 * for null.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public final class PeerObserver implements org.webrtc.PeerConnection.Observer {
    public final WebRtcCall owner;

    public PeerObserver(WebRtcCall webRtcCall) {
        this.owner = webRtcCall;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
        mediaStream.getClass();
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        rtpReceiver.getClass();
        mediaStreams.getClass();
        MediaStreamTrack track = rtpReceiver.track();
        MediaStreamTrack audioTrack;
        // Only audio tracks are enabled here; other kinds of track are left as the receiver
        // delivers them.
        if (track instanceof AudioTrack) {
            audioTrack = (AudioTrack)track;
        } else {
            audioTrack = null;
        }
        if (audioTrack != null) {
            audioTrack.setEnabled(true);
        }
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        dataChannel.getClass();
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) throws JSONException {
        iceCandidate.getClass();
        // A missing sdpMid is written as JSONObject.NULL, so the key stays present with an
        // explicit null; the mline index and the candidate SDP string follow under their own keys.
        JSONObject json = new JSONObject().put("sdp_mid", iceCandidate.sdpMid != null ? iceCandidate.sdpMid : JSONObject.NULL).put("sdp_mline_index", iceCandidate.sdpMLineIndex).put("candidate", iceCandidate.sdp);
        // SuspendTask is built with selector 9 around the owner and this JSON and started on the
        // owner's scope, so sending happens outside this callback.
        sy1.Y(owner.scope, null, null, new SuspendTask(owner, json, null, 9), 3);
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        iceCandidates.getClass();
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        iceConnectionState.getClass();
        MainCoroutineDispatcher main = DispatcherHolder.main;
        // The new state is handled inside IceConnectionTask on the owner's scope rather than
        // within this callback.
        sy1.Y(owner.scope, s12.a, null, new IceConnectionTask(owner, iceConnectionState, null), 2);
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        state.getClass();
        WebRtcCall webRtcCall = owner;
        webRtcCall.log("gathering=" + state);
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
        mediaStream.getClass();
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState state) {
        state.getClass();
        WebRtcCall webRtcCall = owner;
        webRtcCall.log("signaling=" + state);
    }

    @Override
    public final void onTrack(RtpTransceiver rtpTransceiver) {
        rtpTransceiver.getClass();
        // The remote track can be of any kind; it is passed unchanged to the coroutine built with
        // selector 4.
        MediaStreamTrack track = rtpTransceiver.getReceiver().track();
        MainCoroutineDispatcher main = DispatcherHolder.main;
        sy1.Y(owner.scope, s12.a, null, new MultiCaseSuspendLambda(owner, track, null, 4), 2);
    }

}
