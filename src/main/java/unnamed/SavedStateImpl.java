package unnamed;

import android.os.Bundle;

/**
 * A saved state registry's body: the values of its owner's window (its compositions' saveable
 * states), restored once, after the attach callback has checked the owner.
 */
public final class SavedStateImpl {
    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final SavedStateOwner owner;
    public final CallActions onAttach;
    public final SavedValues values = new SavedValues();
    boolean attached;
    boolean restored;

    public SavedStateImpl(SavedStateOwner owner, CallActions onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    void performRestore(Bundle savedState) {
        if (!attached) {
            onAttach.invoke();
            attached = true;
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        values.restore(savedState, KEY);
        restored = true;
    }

    void performSave(Bundle outState) {
        values.save(outState, KEY);
    }
}
