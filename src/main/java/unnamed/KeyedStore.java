package unnamed;

import java.util.Map;

/** A saveable state holder: the saved states of its keyed contents, by key. */
public final class KeyedStore {
    public final Map savedStates;

    public KeyedStore(Map savedStates) {
        this.savedStates = savedStates;
    }
}
