package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** CameraX's OutputConfiguration compat from API 33: wraps the platform configuration itself, which holds the stream use case. */
public final class OutputConfigApi33 extends OutputConfigurationWrapper {
    public OutputConfigApi33(OutputConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Object getOutputConfiguration() {
        Checks.check(wrapped instanceof OutputConfiguration);
        return wrapped;
    }

    @Override
    public void setStreamUseCase(long streamUseCase) {
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(streamUseCase);
    }
}
