package unnamed;

/** A queued entry of the local cache (a message not sent yet, QueuedMessage), named by its key, with its attachment and when it was queued. */
public class CacheEntry {
    public final String key;
    public final Attachment attachment;
    public final long timestamp;

    public CacheEntry(String key) {
        this(key, null, 0L);
    }

    public CacheEntry(String key, Attachment attachment, long timestamp) {
        this.key = key;
        this.attachment = attachment;
        this.timestamp = timestamp;
    }

    /** The key under the name that BackoffPollingLoop reads. */
    public final String getId() {
        return key;
    }
}
