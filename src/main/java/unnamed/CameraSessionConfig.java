/*
 * Wraps a platform SessionConfiguration built from output configurations, an executor and a state
 * callback, and exposes it through SessionConfigImpl. The constructor builds the platform object
 * once. It then wraps each output configuration in an adapter chosen by SDK level and stores them
 * as an unmodifiable list. The other methods forward to the platform object, and equality and hash
 * code depend only on it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionConfig implements SessionConfigImpl {
    public final SessionConfiguration configuration;
    public final List outputs;

    public CameraSessionConfig(ArrayList list, CameraExecutor executor, SessionStateCallback handler) {
        // Session type 0 is the platform's regular session type.
        SessionConfiguration sessionConfiguration = new SessionConfiguration(0, OutputConfigs.toPlatformList(list), executor, handler);
        this.configuration = sessionConfiguration;
        // The outputs are read back from the platform object rather than from the input list, so
        // the wrapped list mirrors what the configuration holds.
        List<OutputConfiguration> outputConfigurations = this.configuration.getOutputConfigurations();
        ArrayList wrapped = new ArrayList<>(outputConfigurations.size());
        for (OutputConfiguration output : outputConfigurations) {
            CameraOutputConfigWrapper wrapper;
            // A null output stays null, so each wrapped entry keeps the same position as in the
            // platform list.
            if (output == null) {
                wrapper = null;
            } else {
                int sdk = Build.VERSION.SDK_INT;
                // The first matching level wins: 33 and up, then 28 to 32, then 26 to 27, then the
                // base adapter. For example, SDK 30 gets OutputConfigurationWrapper.
                OutputConfigBase impl = sdk >= 33 ? new OutputConfigApi33(output)
                        : sdk >= 28 ? new OutputConfigurationWrapper(new OutputConfigurationHolder(output))
                        : sdk >= 26 ? new OutputConfigurationImpl(new OutputConfigurationKey(output))
                        : new OutputConfigBase(new OutputConfigHolder(output));
                wrapper = new CameraOutputConfigWrapper(impl);
            }
            wrapped.add(wrapper);
        }
        // The list is unmodifiable, so callers of getOutputConfigurations cannot change the stored
        // wrappers.
        this.outputs = Collections.unmodifiableList(wrapped);
    }

    @Override
    public final Object getSessionConfiguration() {
        return this.configuration;
    }

    @Override
    public final int getSessionType() {
        return this.configuration.getSessionType();
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.configuration.getStateCallback();
    }

    @Override
    public final List getOutputConfigurations() {
        return this.outputs;
    }

    @Override
    public final InputConfigWrapper getInputConfiguration() {
        return InputConfigWrapper.wrap(this.configuration.getInputConfiguration());
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CameraSessionConfig)) {
            return false;
        }
        // Equality compares only the platform configurations, which matches hashCode below.
        return Objects.equals(this.configuration, ((CameraSessionConfig) other).configuration);
    }

    @Override
    public final Executor getExecutor() {
        return this.configuration.getExecutor();
    }

    @Override
    public final void setSessionParameters(CaptureRequest captureRequest) {
        this.configuration.setSessionParameters(captureRequest);
    }

    @Override
    public final void setInputConfiguration(InputConfigWrapper inputConfiguration) {
        // This unwraps the platform InputConfiguration held inside the wrapper's impl.
        this.configuration.setInputConfiguration(inputConfiguration.impl.inputConfiguration);
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }
}
