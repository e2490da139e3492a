package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Up to maxSize entries; a put past it drops the least recently used (onEntryRemoved sees each). */
public class LruStore {
    public final Object lock = new Object();
    public final MapHolder entries = new MapHolder();
    public int size;
    private final int maxSize;

    public LruStore(int maxSize) {
        this.maxSize = maxSize;
    }

    public final Object get(Object key) {
        synchronized (lock) {
            return entries.map.get(key);
        }
    }

    public final void put(Object key, Object value) {
        Object previous;
        Map.Entry evicted = null;
        synchronized (lock) {
            previous = entries.map.put(key, value);
            if (previous == null && ++size > maxSize) {
                Iterator<Map.Entry> it = entries.map.entrySet().iterator();
                evicted = it.next();
                it.remove();
                size--;
            }
        }
        if (previous != null) {
            onEntryRemoved(key, previous, value);
        }
        if (evicted != null) {
            onEntryRemoved(evicted.getKey(), evicted.getValue(), null);
        }
    }

    /** Called outside the lock for an entry that was replaced (newValue) or dropped (null). */
    public void onEntryRemoved(Object key, Object oldValue, Object newValue) {
    }
}
