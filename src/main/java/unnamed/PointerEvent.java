package unnamed;

import java.util.List;

/** A pointer event: the changes of its pointers (TrackPoints) and its type (4 enter, 5 exit). */
public final class PointerEvent {
    public final List changes;
    public final int type;

    public PointerEvent(List changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
