package unnamed;

/** A queued entry of the local cache, named by its key. */
public class CacheEntry {
    public final String key;

    public CacheEntry(String key) {
        this.key = key;
    }
}
