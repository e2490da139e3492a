// Replaces CameraX's ImageCapturePixelHDRPlusQuirk (devices whose HDR+ still capture needs ZSL set by capture mode): only the type that a quirk set is asked about.
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCapturePixelHDRPlusQuirk {
}
