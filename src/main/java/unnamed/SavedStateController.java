package unnamed;

import android.os.Bundle;

/** Restores and saves its owner's registry when the owner is created and saves its state. */
public final class SavedStateController {
    public final SavedStateImpl impl;
    public final SavedStateRegistry registry;

    public SavedStateController(SavedStateImpl impl) {
        this.impl = impl;
        this.registry = new SavedStateRegistry(impl);
    }

    public void performRestore(Bundle savedState) {
        impl.performRestore(savedState);
    }

    public void performSave(Bundle outState) {
        impl.performSave(outState);
    }
}
