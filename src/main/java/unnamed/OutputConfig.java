package unnamed;

import android.util.Size;

/** A CameraX output's configuration (its ImageOutputConfig) as the preview size resolution reads it: target rotation and size. */
public interface OutputConfig extends ReadableConfig {
    ConfigOption TARGET_ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation", Integer.TYPE, null);
    ConfigOption TARGET_SIZE = new ConfigOption("camerax.core.imageOutput.targetResolution", Size.class, null);

    /** The target rotation (a Surface rotation), or valueIfMissing. */
    default int getInt(int valueIfMissing) {
        return (Integer) retrieveOptionOrDefault(TARGET_ROTATION, valueIfMissing);
    }
}
