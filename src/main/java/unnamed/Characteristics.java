/*
 * Holds one platform CameraCharacteristics so callers read typed camera values by key.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics, read through the platform's. */
public final class Characteristics {
    public final CameraCharacteristics characteristics;

    public Characteristics(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Passes the key straight to the platform object, which returns null for a key the camera does
     * not report.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
