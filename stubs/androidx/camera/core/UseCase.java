// Replaces CameraX's UseCase (not served): what a bound camera hands its frames to.
package androidx.camera.core;

public abstract class UseCase {
    /** A frame of the bound camera. */
    public abstract void onFrame(byte[] frame);
}
