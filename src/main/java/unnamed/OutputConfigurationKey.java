/*
 * Value key over a camera OutputConfiguration, a stream use case that starts at 1, and an optional
 * physical camera id. equals compares all three and hashCode mixes the same three, so equal keys
 * hash alike.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigurationKey {
    public final OutputConfiguration configuration;
    public long streamUseCase = 1;
    public String physicalCameraId;

    public OutputConfigurationKey(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OutputConfigurationKey) {
            OutputConfigurationKey other = (OutputConfigurationKey) obj;
            if (configuration.equals(other.configuration) && streamUseCase == other.streamUseCase && Objects.equals(physicalCameraId, other.physicalCameraId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int configHash = configuration.hashCode() ^ 0x1F;
        String physicalId = this.physicalCameraId;
        // Example: a configuration hash of 0 and a null id give configHash 31, combined 961 and
        // mixed 29791; XOR with Long.hashCode(1) then returns 29790.
        int combined = (physicalId == null ? 0 : physicalId.hashCode()) ^ (configHash << 5) - configHash;
        int mixed = (combined << 5) - combined;
        return Long.hashCode(streamUseCase) ^ mixed;
    }
}
