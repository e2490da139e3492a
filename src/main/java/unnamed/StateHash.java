package unnamed;

import androidx.work.WorkInfo;

/** The hash of a work state counted from 1, as WorkInfo.State hashes. */
public final class StateHash {
    public static int of(int state) {
        return WorkInfo.State.values()[state - 1].hashCode();
    }
}
