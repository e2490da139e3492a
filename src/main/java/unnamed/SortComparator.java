package unnamed;

import java.util.Comparator;

/**
 * Orders a chat's messages by their server id, oldest first (kinds 10 and 11: after a location is
 * shared once or live); 14 orders files by their modification time, oldest first (DiskCacheStore), 17
 * newest first (the avatars kept).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 14 || kind == 17) {
            int order = Long.compare(((java.io.File) a).lastModified(), ((java.io.File) b).lastModified());
            return kind == 14 ? order : -order;
        }
        return Long.compare(((ChatMessage) a).id, ((ChatMessage) b).id);
    }
}
