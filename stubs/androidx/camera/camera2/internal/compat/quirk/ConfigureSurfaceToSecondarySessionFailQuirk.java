// Replaces CameraX's ConfigureSurfaceToSecondarySessionFailQuirk (devices that fail to hand a surface to a second session): only the type that a quirk set is asked about.
package androidx.camera.camera2.internal.compat.quirk;

public class ConfigureSurfaceToSecondarySessionFailQuirk {
}
