package com.galvivex.salom;

import android.app.NotificationChannel;
import android.app.NotificationManager;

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
    public void start() {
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
    }
}
