/*
 * Keeps an ongoing call alive as a foreground service. onCreate makes sure the call notification
 * channel exists on API 26 and later. Each start command then does one of two things: on the stop
 * action it leaves the foreground and stops, and otherwise it checks the call id against
 * CallFlags.registry, builds an ongoing call notification whose open and end actions lead back to
 * MainActivity, and promotes the service with a microphone type, plus a camera type when allowed.
 * A ResultReceiver passed as "promotion_result" learns the outcome: code 1 after a successful
 * promotion, code 0 when the call is unknown or the promotion throws.
 */
package com.galvivex.salom;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import unnamed.CallFlags;
import unnamed.CallServiceStarter;
import unnamed.ChannelHelper;
import unnamed.Equality;
import unnamed.ForegroundTypes;
import unnamed.NotificationBuilder;
import unnamed.PermissionChecks;
import unnamed.TextChecks;

public final class CallForegroundService extends Service {
    public static final int NO_FLAGS = 0;
    /** CallForegroundService.start(context, callId, peerId, peerName, withCamera), a suspending call. */
    public static final CallServiceStarter start = new CallServiceStarter();

    /**
     * Returning null from onBind refuses binding, so the service is driven only by start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
            // The channel is built and registered only when the lookup returns null, so later
            // creations of the service reuse it.
            if (ChannelHelper.getChannel(manager) == null) {
                ChannelHelper.prepare();
                NotificationChannel channel = ChannelHelper.create();
                ChannelHelper.setName(channel);
                ChannelHelper.setImportance(channel);
                ChannelHelper.enableVibration(channel);
                manager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null, so every read of it below is guarded and falls back to null, an
        // empty string or false.
        String action = intent == null ? null : intent.getAction();
        if (Equality.equal(action, "com.example.salom.STOP_CALL_SERVICE")) {
            // The value 1 is STOP_FOREGROUND_REMOVE, so the call notification is removed together
            // with the foreground state.
            stopForeground(1);
            // stopSelf(startId) stops the service only if no newer start request has arrived since
            // this one.
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        String callId = intent == null ? null : intent.getStringExtra("call_id");
        if (callId == null) {
            callId = "";
        }
        ResultReceiver promotionResult = intent == null ? null : (ResultReceiver) intent.getParcelableExtra("promotion_result");
        // Only a call that the registry still knows is shown. An empty id or an unknown one
        // reports code 0 to the caller and ends this start request without going foreground.
        if (callId.length() == 0 || CallFlags.registry.lookup(callId) == null) {
            if (promotionResult != null) {
                promotionResult.send(0, null);
            }
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        String peerId = intent == null ? null : intent.getStringExtra("peer_id");
        if (peerId == null) {
            peerId = "";
        }
        String peerNameValue = intent == null ? null : intent.getStringExtra("peer_name");
        String peerName = peerNameValue == null ? "" : peerNameValue;
        // A blank or missing peer name is replaced by a fixed fallback label, so the notification
        // text is never empty.
        if (TextChecks.isBlank(peerName)) {
            peerName = "\u0421\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a";
        }

        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing MainActivity through
        // onNewIntent, where parseIncomingCall reads these extras.
        Intent endIntent = new Intent(this, MainActivity.class);
        endIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        endIntent.putExtra("incoming_call_id", callId);
        endIntent.putExtra("incoming_call_peer", peerId);
        endIntent.putExtra("incoming_call_name", peerName);
        endIntent.putExtra("incoming_call_action", "end");
        endIntent.setData(Uri.parse("salom://call/" + callId + "/end"));

        // The open intent is a copy of the end intent without the action extra, so
        // parseIncomingCall sees a null action for it and "end" for the button.
        Intent openIntent = new Intent(endIntent);
        openIntent.removeExtra("incoming_call_action");
        openIntent.setData(Uri.parse("salom://call/" + callId + "/open"));
        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                callId.hashCode(),
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        PendingIntent endPendingIntent = PendingIntent.getActivity(
                this,
                callId.hashCode(),
                endIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationBuilder builder = new NotificationBuilder(this, "salom_ongoing_call_v1");
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = getColor(R.color.salom_accent);
        builder.contentTitle = NotificationBuilder.limitLength("\u0417\u0432\u043e\u043d\u043e\u043a \u0421\u0430\u043b\u043e\u043c");
        builder.contentText = NotificationBuilder.limitLength(peerName);
        builder.category = Notification.CATEGORY_CALL;
        // The ongoing flag keeps the notification from being swiped away, and only-alert-once
        // stops later updates from sounding again.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.contentIntent = contentIntent;
        builder.addAction(0, endPendingIntent, "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c");
        Notification notification = builder.build();
        if (notification == null) {
            throw new NullPointerException();
        }

        // The camera type is requested only when the caller asked for video and CAMERA is granted,
        // which is a check result of 0 (PERMISSION_GRANTED). Declaring the type without the
        // permission can make the foreground start throw.
        boolean withCamera = intent != null && intent.getBooleanExtra("with_camera", false);
        boolean useCamera = withCamera && PermissionChecks.check(this, "android.permission.CAMERA") == 0;
        // The | binds tighter than ?:, so on API 30 and later the mask is (camera or 0) |
        // microphone. With the platform values 64 and 128 this gives 192 with the camera and 128
        // without it. API 29 gets microphone only, and older versions get 0.
        int foregroundServiceType = Build.VERSION.SDK_INT >= 30
                ? (useCamera ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA : 0)
                | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                : (Build.VERSION.SDK_INT >= 29 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE : 0);

        try {
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundTypes.startApi34(this, notification, foregroundServiceType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                ForegroundTypes.startApi29(this, notification, foregroundServiceType);
            } else {
                // Below API 29 there are no service types, so the plain call with notification id
                // 4208 is used.
                startForeground(4208, notification);
            }
            if (promotionResult != null) {
                // Code 1 is sent only after the promotion call returned normally.
                promotionResult.send(1, null);
            }
            return START_NOT_STICKY;
        } catch (RuntimeException e) {
            Log.e("SalomCall", "Cannot start call foreground service", e);
            if (promotionResult != null) {
                promotionResult.send(0, null);
            }
            stopSelf(startId);
            return START_NOT_STICKY;
        }
    }
}
