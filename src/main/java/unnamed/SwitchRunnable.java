package unnamed;

import java.util.concurrent.Executor;

/** An executor chosen by kind: kind 2 posts each task to MainThreadExecutor's main-looper handler. */
public final class SwitchRunnable implements Executor {
    public final Object owner;
    public final int kind;

    public SwitchRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ((MainThreadExecutor) owner).handler.post(command);
    }
}
