package unnamed;

import kotlinx.coroutines.Job;

/** Keys of coroutine context elements under the code's names. */
public final class ContextKeys {
    public static final Job.Key JOB = Job.Key;

    private ContextKeys() {
    }
}
