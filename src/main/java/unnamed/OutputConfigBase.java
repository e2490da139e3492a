package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

/**
 * CameraX's OutputConfiguration compat below API 26: wrapped is an OutputConfigHolder, whose
 * platform configuration has one surface and no sharing of its own. OutputConfigurationImpl (26),
 * OutputConfigurationWrapper (28) and OutputConfigApi33 take the platform's calls as it gains them.
 */
public class OutputConfigBase {
    public final Object wrapped;

    public OutputConfigBase(Object wrapped) {
        this.wrapped = wrapped;
    }

    public void addSurface2(Surface surface) {
        throw new IllegalStateException(isSurfaceSharingEnabled2() ? "Exceeds maximum number of surfaces"
                : "Cannot add surfaces if surface sharing is disabled");
    }

    public void enableSurfaceSharing2() {
        ((OutputConfigHolder) wrapped).shared = true;
    }

    public boolean isSurfaceSharingEnabled2() {
        return ((OutputConfigHolder) wrapped).shared;
    }

    public Object getOutputConfiguration() {
        return ((OutputConfigHolder) wrapped).configuration;
    }

    public String getPhysicalCameraId() {
        return ((OutputConfigHolder) wrapped).physicalCameraId;
    }

    public void setPhysicalCameraId2(String physicalCameraId) {
        ((OutputConfigHolder) wrapped).physicalCameraId = physicalCameraId;
    }

    public void setStreamUseCase(long streamUseCase) {
        ((OutputConfigHolder) wrapped).streamUseCase = streamUseCase;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutputConfigBase && Objects.equals(wrapped, ((OutputConfigBase) other).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
