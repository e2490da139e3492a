package unnamed;

import androidx.work.WorkInfo;

/** Names of the work states as the code counts them: WorkInfo.State's ordinal plus one. */
public final class StateNames {
    public static String name(int state) {
        return WorkInfo.State.values()[state - 1].name();
    }
}
