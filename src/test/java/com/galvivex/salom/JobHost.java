package com.galvivex.salom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * The system's part in tests and the launcher: starts the app's pending jobs as JobScheduler would
 * and waits for each to finish; runs the services that the app starts for as long as it keeps them.
 */
public final class JobHost {
    /** The app whose services run, and those services by class name. */
    private static Application host;
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static int startId;

    public static void runPendingJobs(Context context) throws InterruptedException {
        runPendingJobs(context, Long.MAX_VALUE);
    }

    /** Runs the pending jobs that are due within latencyMillis (0: those the app asked to run now). */
    public static void runPendingJobs(Context context, long latencyMillis) throws InterruptedException {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        for (JobInfo job : new ArrayList<>(scheduler.getAllPendingJobs())) {
            if (job.getMinLatencyMillis() > latencyMillis) continue;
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

    /**
     * Runs the services that the app started since the last call, as the system does: a service is
     * created on its first start and later starts reach the same instance; one that the app stops,
     * or that stops itself, is destroyed. Answers how many starts it ran.
     */
    public static int runStartedServices(Application app) {
        int starts = 0;
        if (host != app) {
            host = app;
            running.clear();
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> controller = running.get(name);
            if (controller == null) {
                try {
                    controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                running.put(name, controller);
            } else {
                controller.withIntent(started);
            }
            controller.startCommand(0, ++startId);
            starts++;
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> controller = running.remove(stopped.getComponent().getClassName());
            if (controller != null) controller.destroy();
        }
        running.values().removeIf(controller -> shadowOf(controller.get()).isStoppedBySelf() && controller.destroy() != null);
        return starts;
    }

    /** The app's running service of that class, or null. */
    public static <T extends Service> T runningService(Application app, Class<T> type) {
        ServiceController<? extends Service> controller = host == app ? running.get(type.getName()) : null;
        return controller == null ? null : type.cast(controller.get());
    }
}
