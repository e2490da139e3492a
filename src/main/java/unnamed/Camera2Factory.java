/*
 * Copies options into a read-only sorted map, so later changes to options.values do not show
 * through.
 */
package unnamed;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

/** CameraX's OptionsBundle.from: a fixed copy of options. */
public final class Camera2Factory {
    private Camera2Factory() {
    }

    public static SortedMap<ConfigOption, Object> build(MutableOptions options) {
        return Collections.unmodifiableSortedMap(new TreeMap<>(options.values));
    }
}
