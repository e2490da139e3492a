/*
 * Shares the device location for one live session as a foreground service. A start command takes
 * the share id, peer name and expiry from the intent or, failing that, from the "live_location"
 * preferences, and saves them. It then shows a notification with the minutes left and a stop
 * action, sends the newest last-known fix, subscribes to network and gps updates, and posts
 * stopRunnable on the main handler 60 s later. Each fix goes through onLocationChanged, which
 * launches SalomActions.shareLocation on the io-backed scope. stopSharing unsubscribes and either
 * launches ShareSessionTask or calls clearSession; onDestroy unsubscribes and cancels the scope.
 */
package com.galvivex.salom;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppDispatchers;
import unnamed.ChannelHelper;
import unnamed.ComposeHelpers;
import unnamed.DelayHelper;
import unnamed.DispatchRunnable2;
import unnamed.DispatcherHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.Equality;
import unnamed.FailureResult;
import unnamed.ForegroundCompat;
import unnamed.ListUtils;
import unnamed.LocationChannelHelper;
import unnamed.NotificationBuilder;
import unnamed.PermissionChecks;
import unnamed.SalomActions;
import unnamed.Launcher;
import unnamed.ShareSessionTask;
import unnamed.TextChecks;

public final class LiveLocationService extends Service implements LocationListener {
    public static final int NO_FLAGS = 0;
    /** Read by BackgroundWorkCoroutine kind 8 before it publishes; it changes nothing. */
    public static final int STATE = NO_FLAGS;
    /**
     * The scope has its own Job on AppDispatchers.io. onDestroy cancels it, so uploads still
     * running when the service dies are cancelled with it.
     */
    public final CoroutineScope scope;
    /**
     * locationManager is assigned in onCreate and stays null before that.
     */
    public LocationManager locationManager;
    /**
     * shareId, peerName and expiresAt hold the session. They are rewritten by each start command
     * and read later by onLocationChanged, stopSharing and buildNotification.
     */
    public String shareId = "";
    public String peerName = "";
    /**
     * expiresAt is in epoch milliseconds, compared with System.currentTimeMillis().
     */
    public long expiresAt;
    public final Handler handler;
    /**
     * stopRunnable runs on the main looper 60 s after a start. Each start first removes the
     * pending copy, so at most one copy is queued through this service's own calls.
     */
    public final DispatchRunnable2 stopRunnable;

    {
        // A fresh Job for each instance means cancelling this scope leaves other scopes untouched.
        Job job = JobKt.Job(null);
        // the default dispatcher is read here, but its value is not used
        CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        this.scope = ComposeHelpers.createScope(DelayHelper.plusContext(job, AppDispatchers.io));
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.stopRunnable = new DispatchRunnable2(this, 10);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Calling getClass() on the result throws NullPointerException at once if the location
        // service is unavailable, before the cast.
        Object serviceLocation = getSystemService("location");
        serviceLocation.getClass();
        locationManager = (LocationManager) serviceLocation;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(stopRunnable);
        // Errors from removeUpdates are swallowed, so the scope is always cancelled and
        // super.onDestroy always runs.
        try {
            LocationManager manager = locationManager;
            if (manager == null) {
                Equality.fail("manager");
                throw null;
            }
            manager.removeUpdates(this);
        } catch (Throwable ignored) {
        }
        ComposeHelpers.cancelScope(scope, null);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The stop action is checked before anything else, so it never restarts sharing or
        // rewrites the saved session.
        if (Equality.equal(intent == null ? null : intent.getAction(), "com.example.salom.STOP_LIVE_LOCATION")) {
            stopSharing();
            return START_NOT_STICKY;
        }
        // The preferences keep the last session. Under START_STICKY the system can restart the
        // service with a null intent, and these saved values then let sharing resume.
        SharedPreferences prefs = getSharedPreferences("live_location", 0);
        String shareIdValue = intent == null ? null : intent.getStringExtra("share_id");
        if (shareIdValue == null) {
            String fallback = prefs.getString("share_id", "");
            shareIdValue = fallback == null ? "" : fallback;
        }
        shareId = shareIdValue;
        String peerNameValue = intent == null ? null : intent.getStringExtra("peer_name");
        if (peerNameValue == null) {
            String fallback = prefs.getString("peer_name", "");
            peerNameValue = fallback == null ? "" : fallback;
        }
        peerName = peerNameValue;
        // getLongExtra returns 0 when the extra is missing, and only positive values are accepted.
        // For example, an intent without expires_at gives 0, then null, and the saved expiry is
        // used.
        Long intentExpiresAt = intent == null ? null : intent.getLongExtra("expires_at", 0L);
        Long expirationValue = intentExpiresAt instanceof Long && intentExpiresAt > 0L ? intentExpiresAt : null;
        long savedExpiresAt = prefs.getLong("expires_at", 0L);
        long expirationTime = expirationValue == null ? savedExpiresAt : expirationValue;
        expiresAt = expirationTime;
        // Without a share id there is nothing to publish, so the service stops before going
        // foreground.
        if (TextChecks.isBlank(shareId)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // An expiry at or before now ends the session through stopSharing rather than a bare stop.
        if (expirationTime <= System.currentTimeMillis()) {
            stopSharing();
            return START_NOT_STICKY;
        }
        // Saving the session before going foreground is what lets a sticky restart with a null
        // intent recover it.
        SharedPreferences.Editor editor = prefs.edit()
                .putString("share_id", shareId)
                .putString("peer_name", peerName)
                .putLong("expires_at", expirationTime);
        editor.apply();
        Notification notification = buildNotification();
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundCompat.start(this, notification);
        } else {
            // Below API 29 the notification is posted with id 812, the same id that clearSession
            // cancels.
            startForeground(812, notification);
        }
        // Either location permission (check result 0) is enough to read a last-known fix.
        if (PermissionChecks.check(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || PermissionChecks.check(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            Object locationResult;
            try {
                String[] providers = {"network", "gps"};
                ArrayList locations = new ArrayList();
                for (String provider : (Iterable<String>) ListUtils.of(providers)) {
                    LocationManager manager = locationManager;
                    if (manager == null) {
                        Equality.fail("manager");
                        throw null;
                    }
                    Location location;
                    try {
                        // A provider that throws SecurityException is skipped, so the other
                        // provider can still give a fix.
                        location = manager.getLastKnownLocation(provider);
                    } catch (SecurityException e) {
                        continue;
                    }
                    if (location != null) {
                        locations.add(location);
                    }
                }
                // The loop keeps the fix with the largest getTime(), and on a tie the earlier one
                // (network) stays. For example, network at 1000 and gps at 2000 gives the gps fix.
                Iterator iterator = locations.iterator();
                Object best = null;
                if (iterator.hasNext()) {
                    best = iterator.next();
                    Location bestLocation = (Location) best;
                    long bestTime = bestLocation.getTime();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        Location candidateLocation = (Location) candidate;
                        long candidateTime = candidateLocation.getTime();
                        if (bestTime < candidateTime) {
                            best = candidate;
                            bestTime = candidateTime;
                        }
                    }
                }
                locationResult = (Location) best;
            } catch (Throwable e) {
                // Any failure is wrapped, so it only means there is no initial fix instead of
                // aborting the start.
                locationResult = new FailureResult(e);
            }
            Location initial = locationResult instanceof FailureResult ? null : (Location) locationResult;
            if (initial != null) {
                // The initial fix is sent at once instead of waiting up to 20 s for the first
                // update.
                onLocationChanged(initial);
            }
        }
        if (PermissionChecks.check(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || PermissionChecks.check(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            try {
                LocationManager manager = locationManager;
                if (manager == null) {
                    Equality.fail("manager");
                    throw null;
                }
                // Updates come at most every 20000 ms and after at least 10 m of movement. A
                // failure is ignored so that a missing provider does not stop the service.
                manager.requestLocationUpdates("network", 20000L, 10.0f, this);
            } catch (Throwable ignored) {
            }
            // The gps provider needs fine location, so with coarse-only permission only network
            // updates are requested.
            if (PermissionChecks.check(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                try {
                    LocationManager manager = locationManager;
                    if (manager == null) {
                        Equality.fail("manager");
                        throw null;
                    }
                    manager.requestLocationUpdates("gps", 20000L, 10.0f, this);
                } catch (Throwable ignored) {
                }
            }
        }
        // Removing before posting moves the 60 s deadline forward on every start command instead
        // of stacking runnables.
        handler.removeCallbacks(stopRunnable);
        handler.postDelayed(stopRunnable, 60000L);
        // START_STICKY asks the system to restart the service, and it then relies on the saved
        // preferences because the intent will be null.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        location.getClass();
        // The id is copied into a local, so the launched upload keeps the session it was started
        // for even if shareId changes later.
        String targetShareId = shareId;
        if (!TextChecks.isBlank(targetShareId)) {
            Function2 task = (s, c) -> new SalomActions().shareLocation(this, targetShareId, location, (Continuation) c);
            Launcher.launch(scope, null, null, task, 3);
        }
    }

    /** Shares the newest last-known fix again (BackgroundWorkCoroutine kind 8), with a location permission. */
    public final void publishLocation() {
        // Without either location permission there is nothing to read, so publishing is skipped.
        if (PermissionChecks.check(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && PermissionChecks.check(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        Location newest = null;
        for (String provider : new String[]{"network", "gps"}) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            // The fix is kept only when it is strictly newer, the same rule the start command
            // uses, so ties favour network.
            if (location != null && (newest == null || newest.getTime() < location.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            onLocationChanged(newest);
        }
    }

    public final void stopSharing() {
        // The pending stopRunnable is removed first, so it cannot run again after sharing has been
        // stopped.
        handler.removeCallbacks(stopRunnable);
        try {
            LocationManager manager = locationManager;
            if (manager == null) {
                Equality.fail("manager");
                throw null;
            }
            manager.removeUpdates(this);
        } catch (Throwable ignored) {
        }
        String targetShareId = shareId;
        // With a share id, stopping goes through ShareSessionTask on the scope; without one, the
        // session is cleared directly.
        if (!TextChecks.isBlank(targetShareId)) {
            ShareSessionTask task = new ShareSessionTask(this, targetShareId, null, 29);
            Launcher.launch(scope, null, null, task, 3);
        } else {
            clearSession();
        }
    }

    public final void clearSession() {
        // Clearing the preferences means a later sticky restart finds a blank share id and stops
        // at once.
        getSharedPreferences("live_location", 0).edit().clear().apply();
        Object notificationManagerValue = getSystemService("notification");
        notificationManagerValue.getClass();
        ((NotificationManager) notificationManagerValue).cancel(812);
        stopForeground(1);
        stopSelf();
    }

    public final Notification buildNotification() {
        // The channel is registered on every build. Registering an existing id does not reset the
        // importance the user set for it.
        if (Build.VERSION.SDK_INT >= 26) {
            Object managerValue = getSystemService("notification");
            managerValue.getClass();
            NotificationManager manager = (NotificationManager) managerValue;
            ChannelHelper.prepare();
            NotificationChannel channel = LocationChannelHelper.create();
            LocationChannelHelper.configure(channel);
            manager.createNotificationChannel(channel);
        }
        // Tapping the stop action starts this service with the stop action, which reaches the
        // first branch of onStartCommand.
        Intent intent = new Intent(this, LiveLocationService.class).setAction("com.example.salom.STOP_LIVE_LOCATION");
        intent.getClass();
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 73, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long remainingMillis = expiresAt - System.currentTimeMillis();
        // Negative remaining time is clamped to 0, and the rest is floored to whole minutes. For
        // example, 150000 ms gives 2, and a past expiry gives 0.
        long remainingMinutes = (remainingMillis < 0 ? 0L : remainingMillis) / 60000L;
        NotificationBuilder builder = new NotificationBuilder(this, "salom_live_location");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitLength("\u0413\u0435\u043e\u043f\u043e\u0437\u0438\u0446\u0438\u044f \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442\u0441\u044f");
        // The minute count is fixed when the notification is built, which in this class happens
        // once per start command.
        builder.contentText = NotificationBuilder.limitLength("\u0414\u043b\u044f " + peerName + " \u00b7 \u0435\u0449\u0451 " + remainingMinutes + " \u043c\u0438\u043d");
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.category = Notification.CATEGORY_SERVICE;
        builder.addAction(0, stopPendingIntent, "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c");
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }
}
