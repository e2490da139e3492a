package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The values that saveable remembered states keep across an activity's recreation: each key (a
 * composition position) has a list of providers, asked for their values when the activity saves
 * its state; the restored values are handed back, in order, to the first states to ask.
 */
public final class SavedValues {
    private final Map<String, ArrayList<Serializable>> restored = new LinkedHashMap<>();
    private final Map<String, ArrayList<CallActions>> providers = new LinkedHashMap<>();

    /** Takes the values saved under prefix in state, if any. */
    public void restore(Bundle state, String prefix) {
        Bundle saved = state == null ? null : state.getBundle(prefix);
        if (saved == null) {
            return;
        }
        for (String key : saved.keySet()) {
            ArrayList<Serializable> values = new ArrayList<>();
            for (Object value : (List<?>) saved.getSerializable(key)) {
                values.add((Serializable) value);
            }
            restored.put(key, values);
        }
    }

    public void save(Bundle state, String prefix) {
        Bundle saved = new Bundle();
        for (Map.Entry<String, ArrayList<CallActions>> entry : providers.entrySet()) {
            ArrayList<Serializable> values = new ArrayList<>();
            for (CallActions provider : entry.getValue()) {
                Object value = provider.invoke();
                // Only plain values (numbers, strings, flags) can go into the saved state.
                values.add(value instanceof Serializable ? (Serializable) value : null);
            }
            saved.putSerializable(entry.getKey(), values);
        }
        state.putBundle(prefix, saved);
    }

    /** The next value restored under key, taken out; null when none is left. */
    public Serializable consumeRestored(String key) {
        ArrayList<Serializable> values = restored.get(key);
        return values == null || values.isEmpty() ? null : values.remove(0);
    }

    public boolean hasRestored(String key) {
        ArrayList<Serializable> values = restored.get(key);
        return values != null && !values.isEmpty();
    }

    public void register(String key, CallActions provider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    public void unregister(String key, CallActions provider) {
        ArrayList<CallActions> list = providers.get(key);
        if (list != null && list.remove(provider) && list.isEmpty()) {
            providers.remove(key);
        }
    }
}
