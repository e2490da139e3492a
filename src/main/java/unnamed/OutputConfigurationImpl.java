/*
 * Adapts a wrapped OutputConfigurationKey holder to camera2's OutputConfiguration. Surface calls
 * are forwarded to the platform object returned by getOutputConfiguration. The stream use case and
 * physical camera id are stored on fields of the holder rather than on the platform object.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationImpl extends OutputConfigBase {
    public OutputConfigurationImpl(Object obj) {
        super(obj);
    }

    @Override // unnamed.OutputConfigurationKey
    public final void addSurface2(Surface surface) {
        ((OutputConfiguration) getOutputConfiguration()).addSurface(surface);
    }

    @Override // unnamed.OutputConfigurationKey
    public final void enableSurfaceSharing2() {
        ((OutputConfiguration) getOutputConfiguration()).enableSurfaceSharing();
    }

    @Override // unnamed.OutputConfigurationKey
    public Object getOutputConfiguration() {
        Object obj = this.wrapped;
        // Checks.check is applied to the wrapped value's type before its configuration field is
        // read. The other accessors cast it directly.
        Checks.check(obj instanceof OutputConfigurationKey);
        return ((OutputConfigurationKey) obj).configuration;
    }

    @Override // unnamed.OutputConfigurationKey
    public String getPhysicalCameraId() {
        return ((OutputConfigurationKey) this.wrapped).physicalCameraId;
    }

    @Override // unnamed.OutputConfigurationKey
    public final boolean isSurfaceSharingEnabled2() {
        // Always throws AssertionError, so callers must not take this path on this implementation.
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    @Override // unnamed.OutputConfigurationKey
    public void setStreamUseCase(long j) {
        ((OutputConfigurationKey) this.wrapped).streamUseCase = j;
    }

    @Override // unnamed.OutputConfigurationKey
    public void setPhysicalCameraId2(String str) {
        ((OutputConfigurationKey) this.wrapped).physicalCameraId = str;
    }
}
