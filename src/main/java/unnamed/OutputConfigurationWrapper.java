/*
 * Adapts an OutputConfigurationImpl whose wrapped object must be an OutputConfigurationHolder. The
 * camera2 OutputConfiguration is read from that holder, the stream use case is kept on the holder,
 * and the physical camera id is set on the platform object. Reading that id back through
 * getPhysicalCameraId always returns null here.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public class OutputConfigurationWrapper extends OutputConfigurationImpl {
    public OutputConfigurationWrapper(Object obj) {
        super(obj);
    }

    @Override // unnamed.OutputConfigurationImpl
    public final String getPhysicalCameraId() {
        return null;
    }

    @Override // unnamed.OutputConfigurationImpl
    public Object getOutputConfiguration() {
        Object wrapped = this.wrapped;
        Checks.check(wrapped instanceof OutputConfigurationHolder);
        return ((OutputConfigurationHolder) wrapped).configuration;
    }

    /**
     * The use case is only stored in the holder's field; nothing here applies it to the
     * OutputConfiguration.
     */
    @Override // unnamed.OutputConfigurationImpl
    public void setStreamUseCase(long streamUseCase) {
        ((OutputConfigurationHolder) this.wrapped).streamUseCase = streamUseCase;
    }

    @Override // unnamed.OutputConfigurationImpl
    public final void setPhysicalCameraId2(String physicalCameraId) {
        ((OutputConfiguration) getOutputConfiguration()).setPhysicalCameraId(physicalCameraId);
    }
}
