package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics as CameraX reads them one key at a time (its CharacteristicsProvider; kind 1, characteristics::get, the only one built). */
public final class ConfigPredicate {
    public final Characteristics characteristics;

    public ConfigPredicate(Characteristics characteristics, int kind) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
