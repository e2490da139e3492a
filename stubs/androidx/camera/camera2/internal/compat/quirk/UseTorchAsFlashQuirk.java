// Replaces CameraX's UseTorchAsFlashQuirk (devices whose flash is fired through the torch): only
// the type that a quirk set is asked about.
package androidx.camera.camera2.internal.compat.quirk;

public class UseTorchAsFlashQuirk {
}
