/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): the device's cameras, read from its CameraManager. Their
 * capturers open no camera and deliver no frames.
 */
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator {
    private final CameraManager cameras;

    public Camera2Enumerator(Context context) {
        cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return cameras.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    public boolean isFrontFacing(String deviceName) {
        try {
            Integer facing = cameras.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler events) {
        return new CameraVideoCapturer() {
            @Override
            public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            }

            @Override
            public void startCapture(int width, int height, int framerate) {
            }

            @Override
            public void stopCapture() {
            }

            @Override
            public void dispose() {
            }
        };
    }
}
