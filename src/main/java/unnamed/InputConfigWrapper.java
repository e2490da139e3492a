package unnamed;

import android.hardware.camera2.params.InputConfiguration;

/** CameraX's InputConfiguration compat: the platform input configuration in its impl. */
public final class InputConfigWrapper {
    public final Impl impl;

    public InputConfigWrapper(Impl impl) {
        this.impl = impl;
    }

    /** The platform configuration wrapped, or null for none. */
    public static InputConfigWrapper wrap(InputConfiguration inputConfiguration) {
        return inputConfiguration == null ? null : new InputConfigWrapper(new Impl(inputConfiguration));
    }

    public static final class Impl {
        public final InputConfiguration inputConfiguration;

        public Impl(InputConfiguration inputConfiguration) {
            this.inputConfiguration = inputConfiguration;
        }
    }
}
