// Replaces CameraX's PreviewOrientationIncorrectQuirk (devices whose preview comes out in the wrong orientation): only the type that a quirk set is asked about.
package androidx.camera.camera2.internal.compat.quirk;

public class PreviewOrientationIncorrectQuirk {
}
