package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;

/** CameraX's output configuration lists. */
public final class OutputConfigs {
    private OutputConfigs() {
    }

    /** The platform configurations of a list of CameraOutputConfigWrappers, in order. */
    public static List<OutputConfiguration> toPlatformList(List<CameraOutputConfigWrapper> outputs) {
        ArrayList<OutputConfiguration> platform = new ArrayList<>(outputs.size());
        for (CameraOutputConfigWrapper output : outputs) {
            platform.add((OutputConfiguration) output.impl.getOutputConfiguration());
        }
        return platform;
    }
}
