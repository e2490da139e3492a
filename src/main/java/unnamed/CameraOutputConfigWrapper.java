/*
 * Wraps a camera output configuration in the implementation that matches the running Android
 * version. Equality and hashing both go through the wrapped object, so two wrappers compare by
 * their implementations.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class CameraOutputConfigWrapper {
    public final OutputConfigBase impl;

    public CameraOutputConfigWrapper(int surfaceGroupId, Surface surface) {
        OutputConfigBase config;
        // Checks run from newest to oldest: API 33 and up, 28 to 32, 26 to 27, and anything below
        // 26 gets the base class.
        if (Build.VERSION.SDK_INT >= 33) {
            config = new OutputConfigApi33(new OutputConfiguration(surfaceGroupId, surface));
        } else if (Build.VERSION.SDK_INT >= 28) {
            config = new OutputConfigurationWrapper(new OutputConfigurationHolder(new OutputConfiguration(surfaceGroupId, surface)));
        } else if (Build.VERSION.SDK_INT >= 26) {
            config = new OutputConfigurationImpl(new OutputConfigurationKey(new OutputConfiguration(surfaceGroupId, surface)));
        } else {
            config = new OutputConfigBase(new OutputConfigHolder(new OutputConfiguration(surfaceGroupId, surface)));
        }


        this.impl = config;

    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CameraOutputConfigWrapper) {
            OutputConfigBase otherImpl = ((CameraOutputConfigWrapper) other).impl;
            return this.impl.equals(otherImpl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Wraps an already built implementation without looking at the SDK version.
     */
    public CameraOutputConfigWrapper(OutputConfigBase impl) {

        this.impl = impl;
    }
}
