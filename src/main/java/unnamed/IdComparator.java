package unnamed;

import java.util.Comparator;

/** Orders items by kind; 8 orders chat messages by their sequence number. */
public final class IdComparator implements Comparator<Object> {
    public final int kind;

    public IdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) {
            return Long.compare(((ChatMessage) a).seq, ((ChatMessage) b).seq);
        }
        throw new IllegalStateException("kind " + kind);
    }
}
