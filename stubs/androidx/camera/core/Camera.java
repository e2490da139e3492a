// Replaces CameraX's Camera (not served): a bound camera, as bindToLifecycle hands it back.
package androidx.camera.core;

public interface Camera {
}
