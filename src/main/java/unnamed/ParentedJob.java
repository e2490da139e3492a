/*
 * A disposable handle that can be cancelled with a cause and exposes its parent coroutine Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ParentedJob extends Disposable {
    boolean cancelWith(Throwable cause);

    Job getParent();
}
