package com.galvivex.salom;

import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;

import org.robolectric.Robolectric;

/** The system's part in tests: starts the app's pending jobs as JobScheduler would and waits for each to finish. */
public final class JobHost {
    public static void runPendingJobs(Context context) throws InterruptedException {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        for (JobInfo job : new ArrayList<>(scheduler.getAllPendingJobs())) {
            // A one-off job leaves the pending list when it starts.
            scheduler.cancel(job.getId());
            SystemJobService service = Robolectric.setupService(SystemJobService.class);
            JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                    false, false, false, null, null, null);
            if (!service.onStartJob(params)) continue;
            // The app's clock stands still in tests, so the wait counts its rounds.
            for (int round = 0; !shadowOf(service).getIsJobFinished(); round++) {
                if (round > 6000) throw new AssertionError("job " + job.getId() + " did not finish");
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
