/*
 * Stand-in for androidx.work's SystemJobService (WorkManager is not served from Maven Central):
 * the job service that the system starts for each job of the work scheduler; it asks
 * WorkScheduler to run the job's work and tells the system when the work is done.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.WorkScheduler;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        String workSpecId = params.getExtras().getString(WorkScheduler.EXTRA_WORK_SPEC_ID);
        if (workSpecId == null) return false;
        // The scheduler schedules a new job whenever the work must run again.
        WorkScheduler.getInstance(this).startWork(workSpecId, () -> jobFinished(params, false));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
