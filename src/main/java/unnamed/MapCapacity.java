package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map building under the code's names (Kotlin's mapOf). */
public final class MapCapacity {
    private MapCapacity() {
    }

    /** The pairs as a map in their order; a later pair of the same key wins. */
    public static Map fromPairs(IceCandidateEntry[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (IceCandidateEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
