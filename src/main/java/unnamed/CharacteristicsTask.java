package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Kind 1: logs the camera's hardware level once the camera is set up. */
public final class CharacteristicsTask implements Runnable {
    public final Characteristics characteristics;
    public final int kind;

    public CharacteristicsTask(Characteristics characteristics, int kind) {
        this.characteristics = characteristics;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraUtils.debug("Camera", "hardware level " + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
    }
}
