/*
 * Starts constraint tracking for a work item by launching a coroutine in a new scope on the given
 * dispatcher. The coroutine runs a SuspendUpdateTask that links the tracker, spec and listener.
 * TAG is built once when the class loads. The returned Job lets the caller cancel the tracking.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public abstract class WorkConstraintsLauncher {
   public static final String TAG;

   static {
      TAG = lg.i("WorkConstraintsTracker");
   }

   public static final Job launchConstraintsTracking(WorkConstraintsTracker tracker, WorkDetails spec, CoroutineDispatcher dispatcher, ConstraintListener listener) {
      // getClass throws NullPointerException on a null tracker, dispatcher or listener before
      // anything launches; spec is not checked.
      tracker.getClass();
      dispatcher.getClass();
      listener.getClass();
      return CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, new SuspendUpdateTask(tracker, spec, listener, null, 20), 3);
   }
}
