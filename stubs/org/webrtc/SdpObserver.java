/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): the callbacks of creating and setting descriptions.
 */
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
