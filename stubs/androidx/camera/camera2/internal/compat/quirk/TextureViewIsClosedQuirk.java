// Replaces CameraX's TextureViewIsClosedQuirk (devices whose TextureView surface is closed under the session): only the type that a quirk set is asked about.
package androidx.camera.camera2.internal.compat.quirk;

public class TextureViewIsClosedQuirk {
}
