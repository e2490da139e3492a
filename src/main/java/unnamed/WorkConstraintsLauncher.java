package unnamed;

public abstract class WorkConstraintsLauncher {
   public static final String TAG;

   static {
      TAG = LogTags.tagFor("WorkConstraintsTracker");
   }

   /**
    * Tracker, dispatcher and listener must be non-null, but spec is not checked. Tracking runs on
    * a scope built from the dispatcher.
    */
   public static final JobHandle launchConstraintsTracking(ConstraintsTracker tracker, WorkSpecRecord spec, TaskDispatcher dispatcher, ConstraintsListener listener) {
      tracker.getClass();
      dispatcher.getClass();
      listener.getClass();
      return CoroutineLaunchers.launch(Scopes.scopeOf(dispatcher), null, null, new SuspendUpdateTask(tracker, spec, listener, null, 20), 3);
   }
}
