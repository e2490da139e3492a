package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx's job node: a handler that its job runs once it is cancelling (isCancelling) or else complete. */
public abstract class ResumeBase {
    public Job job;

    public Job getJob() {
        return job;
    }

    public abstract boolean isCancelling();

    public abstract void onCancelled(Throwable cause);
}
