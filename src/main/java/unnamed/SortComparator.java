package unnamed;

import java.util.Comparator;

/** Orders a chat's messages by their server id, oldest first (kinds 10 and 11: after a location is shared once or live). */
public final class SortComparator implements Comparator<ChatMessage> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ChatMessage a, ChatMessage b) {
        return Long.compare(a.id, b.id);
    }
}
