package unnamed;

import java.util.TreeSet;

/** The snapshots' shared state, under SnapshotRegistry.lock: the ids of the snapshots still open. */
public final class SnapshotConfig {
    public final TreeSet<Long> openIds = new TreeSet<>();
}
