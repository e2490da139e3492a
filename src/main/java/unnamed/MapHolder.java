package unnamed;

import java.util.LinkedHashMap;

/** A map in access order, its least recently used entry first. */
public final class MapHolder {
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75F, true);
}
