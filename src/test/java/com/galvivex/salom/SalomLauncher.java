package com.galvivex.salom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Looper;

import androidx.work.WorkInfo;

import java.time.Duration;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WorkDetails;
import unnamed.WorkRequest;
import unnamed.WorkScheduler;

/**
 * Starts Salom in its host, Robolectric, from its manifest (SalomApplication.onCreate) and prints
 * what the app did. Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class SalomLauncher {
    @Test
    public void start() throws Exception {
        SalomApplication app = (SalomApplication) RuntimeEnvironment.getApplication();
        System.out.println("Salom started: " + app.getClass().getName());
        for (NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("notification channel: " + channel.getId() + " \"" + channel.getName() + "\" importance " + channel.getImportance());
        }
        for (Map.Entry<String, List<WorkRequest>> entry : WorkScheduler.getInstance(app).uniqueWork.entrySet()) {
            for (WorkRequest request : entry.getValue()) {
                WorkDetails spec = request.workSpec;
                System.out.println("enqueued unique work \"" + entry.getKey() + "\": " + spec.workerClassName
                        + (spec.intervalDuration > 0 ? ", every " + spec.intervalDuration / 60000 + " min (flex " + spec.flexDuration / 60000 + " min)" : "")
                        + ", initial delay " + spec.initialDelay / 60000 + " min"
                        + (spec.constraints != null ? ", network type " + spec.constraints.requiredNetworkType : ""));
            }
        }
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            System.out.println("system job " + job.getId() + ": " + job.getService().getClassName() + ", after " + job.getMinLatencyMillis() / 60000 + " min");
        }
        // -Dsalom.minutes=N lets N minutes pass; the host then starts the app's due jobs, twice,
        // so that work they enqueue runs too.
        int minutes = Integer.getInteger("salom.minutes", 0);
        if (minutes > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
            JobHost.runPendingJobs(app);
            JobHost.runPendingJobs(app);
            System.out.println("after " + minutes + " min:");
            for (List<WorkRequest> requests : WorkScheduler.getInstance(app).uniqueWork.values()) {
                for (WorkRequest request : requests) {
                    WorkInfo info = WorkScheduler.getInstance(app).getWorkInfoById(request.id);
                    System.out.println("work " + request.workSpec.workerClassName + ": " + info.state + ", attempts " + info.runAttemptCount + ", output " + info.outputData.values);
                }
            }
            for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }
}
