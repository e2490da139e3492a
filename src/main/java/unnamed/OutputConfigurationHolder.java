package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

/** OutputConfigurationWrapper's state (API 28 to 32): the platform configuration and the stream use case it can't hold. */
public final class OutputConfigurationHolder {
    public final OutputConfiguration configuration;
    public long streamUseCase = 1;

    public OutputConfigurationHolder(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OutputConfigurationHolder && configuration.equals(((OutputConfigurationHolder) obj).configuration)
                && streamUseCase == ((OutputConfigurationHolder) obj).streamUseCase;
    }

    @Override
    public int hashCode() {
        return Objects.hash(configuration, streamUseCase);
    }
}
