package unnamed;

import java.util.concurrent.Future;

/** A future that DispatchRunnable2 kind 6 cancels (its timeout). */
public interface PendingFuture extends Future<Object> {
}
