/*
 * A Callable over one WorkRunner whose mode picks either a pre-run check or a state transition.
 * Mode 0 returns TRUE when the work should not run now and FALSE when it may go ahead. Any other
 * mode moves the stored state from 1 to 2, runs the shared update statement for the id, records a
 * stop reason and returns true; otherwise it returns false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.Callable;

public final class WorkStateCall implements Callable {
   public final int mode;

   public final WorkRunner work;

   public WorkStateCall(WorkRunner _work, int mode) {
      super();
      this.mode = mode;
      this.work = _work;
   }

   @Override
   public final Object call() {
      switch(this.mode) {
         case 0:
            WorkDetails spec = this.work.workSpec;
            // ordinal() + 1 makes the first state constant 1, which the log message treats as
            // ENQUEUED.
            int state = spec.state.ordinal() + 1;
            String workerClassName = spec.workerClassName;
            if (state != 1) {
               String tag = WorkerWrapperUtil.TAG;
               WorkLogger.get().debug(tag, workerClassName + " is not in ENQUEUED state. Nothing more to do");
               return Boolean.TRUE;
            } else {
               // Periodic work, or work already attempted, must wait for nextRunTime. For example,
               // with nextRunTime 10000 and elapsedRealtime 9000 it returns TRUE and is delayed.
               if (spec.isPeriodic() || state == 1 && spec.runAttemptCount > 0) {
                  this.work.clock.getClass();
                  long now = android.os.SystemClock.elapsedRealtime();
                  if (now < spec.nextRunTime()) {
                     WorkLogger.get().debug(WorkerWrapperUtil.TAG, "Delaying execution for " + workerClassName + " because it is being executed before schedule.");
                     return Boolean.TRUE;
                  }
               }

               return Boolean.FALSE;
            }
         default:
            WorkScheduler processor = this.work.workSpecStore;
            String id = this.work.workSpecId;
            boolean result;
            // Only a stored state of 1 moves on; any other state returns false without touching
            // the database.
            if (processor.getState(id) == 1) {
               processor.setState(2, id);
               Database database = (WorkDatabase_Impl)processor.database;
               database.assertNotSuspending();
               SharedStatement helper = (WorkSpecUpdateStatement)processor.updateStatement;
               SqlStatement statement = helper.acquire();
               statement.bindString(1, id);

               try {
                  // setTransactionSuccessful must run before endTransaction, or the update is
                  // rolled back. The outer finally returns the statement to the shared helper even
                  // when the transaction throws.
                  database.beginTransaction();

                  try {
                     statement.executeUpdateDelete();
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }
               } finally {
                  helper.release(statement);
               }

               processor.setStopReason(-256, id);
               result = true;
            } else {
               result = false;
            }

            return result;
      }
   }
}
