package com.galvivex.salom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.WorkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.WorkDetails;
import unnamed.WorkRequest;
import unnamed.WorkScheduler;

/**
 * Starts Salom in its host, Robolectric, from its manifest (SalomApplication.onCreate) and prints
 * what the app did. Run by the README's start command; not part of the test run. -Dsalom.location=LAT,LON is the
 * device's position. With
 * -Dsalom.push="key=value,key=value" it then hands the app that push as the system would and
 * prints the notifications shown. Last it opens MainActivity, prints the texts its window shows,
 * follows -Dsalom.steps="tap TEXT;press TEXT;drag TEXT DY;type TEXT;ime ACTION;back;wait MS;push k=v,...;server URL;pick FILE;open URL;notification TEXT;action LABEL[: REPLY];screenshot FILE",
 * then those appended to -Dsalom.input=FILE until a line "end" (with
 * -Dsalom.fid=new then starts it again after Firebase dropped its installation) and saves the window
 * as -Dsalom.png (target/salom.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DevicePdfRenderer.class, DevicePdfRenderer.Page.class, Microphone.class})
public class SalomLauncher {
    @Test
    public void start() throws Exception {
        SalomApplication app = (SalomApplication) RuntimeEnvironment.getApplication();
        System.out.println("Salom started: " + app.getClass().getName());
        // The user's part: notifications are allowed; the device's: free storage.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        addFrontCamera(app);
        if (System.getProperty("salom.location") != null) locate(app, System.getProperty("salom.location"));
        ShadowStatFs.registerStats(app.getFilesDir(), 1_000_000, 1_000_000, 1_000_000);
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
        }
        String push = System.getProperty("salom.push");
        if (push != null) push(app, push);
        else printNotifications(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity shows: " + UiSteps.texts(activity));
        String steps = System.getProperty("salom.steps");
        if (steps != null) UiSteps.run(activity, Arrays.asList(steps.split(";")));
        // -Dsalom.input=FILE: more steps as the user appends them to the file, a line at a time, until "end".
        String input = System.getProperty("salom.input");
        if (input != null) {
            try (BufferedReader lines = Files.newBufferedReader(Paths.get(input))) {
                for (String line; !"end".equals(line = lines.readLine()); ) {
                    if (line == null) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                        Thread.sleep(200);
                        UiSteps.host(activity);
                    } else if (!line.isBlank()) {
                        try {
                            UiSteps.run(activity, Arrays.asList(line.split(";")));
                        } catch (RuntimeException e) {
                            // A step that can't be done is told, and the user goes on.
                            System.out.println("step failed: " + e);
                        }
                    }
                }
            }
        }
        // -Dsalom.fid=new: the host runs the app's pending work (its push token registration), then
        // Firebase drops this installation (its stored id is gone). The app's next start asks for
        // the token again, registers a new installation id and makes the token anew; the host
        // starts the messaging service that the app started with it, and the work that follows.
        if ("new".equals(System.getProperty("salom.fid"))) {
            JobHost.runPendingJobs(app);
            System.out.println("push token: " + FirebaseMessaging.getInstance().getToken().getResult());
            app.getSharedPreferences("PersistedInstallation", 0).edit().clear().commit();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (boolean started = true; started; ) {
                JobHost.runPendingJobs(app);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(app).peekNextStartedService() != null;
                UiSteps.host(activity);
            }
            System.out.println("push token: " + FirebaseMessaging.getInstance().getToken().getResult());
        }
        String png = System.getProperty("salom.png", "target/salom.png");
        UiSteps.screenshot(activity, png);
        System.out.println("window saved: " + png);
    }

    /** Hands the app a push of "key=value,key=value" data as the system would, then prints the notifications shown. */
    static void push(SalomApplication app, String pairs) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (String pair : pairs.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1));
        }
        if (deliver(app, intent)) System.out.println("push delivered: " + intent.getExtras());
        printNotifications(app);
    }

    static void printNotifications(SalomApplication app) {
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        System.out.println("notifications shown: " + shown.size());
        for (Notification n : shown) {
            System.out.println("notification on " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /**
     * The device's front camera (a camera of Robolectric's CameraManager, facing front), which video
     * notes record from; the user allows the camera and the microphone.
     */
    public static void addFrontCamera(Application app) {
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("1", characteristics);
    }

    /**
     * The device's position "LAT,LON", a fresh fix of its GPS, which the app's listeners get; the
     * user allows the app the location.
     */
    public static void locate(Application app, String position) {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(position.split(",")[0]));
        fix.setLongitude(Double.parseDouble(position.split(",")[1]));
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Starts the service that the manifest registers for the intent's action, with the intent. */
    static boolean deliver(SalomApplication app, Intent intent) {
        Class<? extends Service> service = serviceFor(app, intent.getAction());
        if (service == null) return false;
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
        return true;
    }

    /** The service class registered for the action, or null while it is not in the build. */
    static Class<? extends Service> serviceFor(SalomApplication app, String action) {
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(new Intent(action).setPackage(app.getPackageName()), 0);
        try {
            return Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            System.out.println("not in the build yet: " + e.getMessage());
            return null;
        }
    }
}
