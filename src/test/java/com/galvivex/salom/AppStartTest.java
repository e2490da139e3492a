/*
 * Checks what the application does at start under Robolectric. The three notification channels
 * must exist. Exactly one periodic update-check request must be registered under its unique name,
 * with an interval, flex and initial delay of one hour and a network constraint.
 */
package com.galvivex.salom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PeriodicRequest;
import unnamed.WorkDetails;
import unnamed.WorkRequest;
import unnamed.WorkScheduler;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startCreatesChannelsAndRegistersHourlyUpdateCheck() {
        SalomApplication app = (SalomApplication) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("salom_incoming_calls_v1"));
        assertNotNull(manager.getNotificationChannel("salom_messages_ding_v1"));
        assertNotNull(manager.getNotificationChannel("salom_messages_silent_v1"));

        // The unique work name maps to the list of requests enqueued under it, so a size of 1
        // means a single request holds that name.
        List<WorkRequest> work = WorkScheduler.getInstance(app).uniqueWork.get("salom-update-check");
        assertEquals(1, work.size());
        assertTrue(work.get(0) instanceof PeriodicRequest);
        WorkDetails spec = work.get(0).workSpec;
        assertEquals(UpdateCheckWorker.class.getName(), spec.workerClassName);
        // 3600000 ms is 60 × 60 × 1000, one hour. With the flex equal to the interval, the run may
        // fall anywhere in each period.
        assertEquals(3600000L, spec.intervalDuration);
        assertEquals(3600000L, spec.flexDuration);
        assertEquals(3600000L, spec.initialDelay);
        // Network types count from 1: 2 is "connected".
        assertEquals(2, spec.constraints.requiredNetworkType);
    }
}
