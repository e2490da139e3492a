package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

/** OutputConfigBase's state below API 26: the platform configuration and what it can't hold itself. */
public final class OutputConfigHolder {
    public final OutputConfiguration configuration;
    public boolean shared;
    public String physicalCameraId;
    public long streamUseCase = 1;

    public OutputConfigHolder(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigHolder)) {
            return false;
        }
        OutputConfigHolder other = (OutputConfigHolder) obj;
        return configuration.equals(other.configuration) && shared == other.shared && streamUseCase == other.streamUseCase
                && Objects.equals(physicalCameraId, other.physicalCameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configuration, shared, physicalCameraId, streamUseCase);
    }
}
