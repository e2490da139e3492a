/*
 * Stores option values in a map sorted by option id; insertOption adds or replaces one.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeMap;

/** CameraX's MutableOptionsBundle: option values by option id. */
public final class MutableOptions {
    /**
     * Keys compare by id only, so inserting a second option with an equal id overwrites the
     * first's value.
     */
    public final TreeMap<ConfigOption, Object> values = new TreeMap<>(Comparator.comparing((ConfigOption option) -> option.id));

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insertOption(ConfigOption option, Object value) {
        values.put(option, value);
    }
}
