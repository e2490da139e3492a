package unnamed;

import java.util.concurrent.Executor;

/** The executor a camera's torch control (SyncedStateController) works on, under the name it gives it. */
public interface SyncCallback extends Executor {
}
