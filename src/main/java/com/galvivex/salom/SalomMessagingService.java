/*
 * Turns push messages into notifications. It does nothing unless the stored "signed_in" flag is
 * "yes", notifications are enabled and, on API 33 and above, POST_NOTIFICATIONS is granted. It
 * then branches on the data "type": "incoming_call", "missed_call" and "channel" each build their
 * own notification. Any other type is handled as a chat message keyed by peer_id and message_id.
 * Chat messages are deduplicated through the static recentKeys set and posted under the tag
 * "salom-peer-<peer>" with id 0. Their buttons carry the action names "reply", "read" and "mute"
 * that MessageNotificationReceiver accepts.
 */
package com.galvivex.salom;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

import unnamed.AudioAttributesApi;
import unnamed.Callback3;
import unnamed.CallFlags;
import unnamed.CallState;
import unnamed.Dispatcher;
import unnamed.ExpandedTextStyle;
import unnamed.IdUtils;
import unnamed.ListsKt;
import unnamed.NotificationActions;
import unnamed.NotificationBuilder;
import unnamed.NotificationParams;
import unnamed.Notifier;
import unnamed.PermissionChecks;
import unnamed.PushMessage;
import unnamed.PushNotification;
import unnamed.RangeUtils;
import unnamed.ReplyInput;
import unnamed.StringHelpers;
import unnamed.StringUtils;
import unnamed.Strings;

public final class SalomMessagingService extends FirebaseMessagingService {
    /**
     * Insertion-ordered "owner:messageId" keys seen by this process, capped at 512 by evicting the
     * oldest. Every access synchronizes on the set itself, because pushes can be handled
     * concurrently.
     */
    public static final LinkedHashSet<String> recentKeys = new LinkedHashSet<>();

    private static final int ACTIVITY_INTENT_FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    /**
     * FLAG_IMMUTABLE meets the rule that PendingIntents from API 31 on declare mutability.
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
     */
    private static final int PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    @Override public void onMessageReceived(PushMessage message) {
        SharedPreferences prefs = getSharedPreferences("salom_local", MODE_PRIVATE);
        // A missing flag reads as "", so users who never signed in get no notifications at all,
        // calls included.
        if (!"yes".equals(prefs.getString("signed_in", ""))) return;

        Notifier manager = new Notifier(this);
        if (!manager.systemManager.areNotificationsEnabled()) return;

        // The runtime permission exists only from API 33, so on older versions this check is
        // skipped.
        if (Build.VERSION.SDK_INT >= 33
                && PermissionChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if ("incoming_call".equals(message.getData().get("type"))) {
            Map<String, String> d = message.getData();
            String callId = d.get("call_id");
            // Ids that are missing or longer than 36 characters drop the whole push before
            // anything is built.
            if (callId == null || callId.length() > 36) return;
            String callerId = d.get("caller_id");
            if (callerId == null || callerId.length() > 36) return;
            Dispatcher.ensureChannels(this);

            Intent openIntent = new Intent(this, MainActivity.class);
            openIntent.setFlags(ACTIVITY_INTENT_FLAGS);
            openIntent.putExtra("incoming_call_id", callId);
            openIntent.putExtra("incoming_call_peer", callerId);
            String cn = d.get("caller_name");
            openIntent.putExtra("incoming_call_name", cn == null ? "Салом" : StringHelpers.take(80, cn));
            openIntent.putExtra("incoming_call_video", "video".equals(d.get("mode")));
            // Intent.filterEquals compares data but not extras. The per-call URI therefore keeps
            // PendingIntents of different calls from merging.
            openIntent.setData(Uri.parse("salom://call/" + callId));
            // Accept, decline and tap intents share the same data and differ only in extras, which
            // filterEquals ignores. Without distinct request codes, FLAG_UPDATE_CURRENT would let
            // one overwrite another. With hashCode 0x100 the codes are 0x100, 0x171 and 0x119.
            PendingIntent acceptIntent = PendingIntent.getActivity(this, callId.hashCode(),
                new Intent(openIntent).putExtra("incoming_call_action", "accept"),
                PENDING_INTENT_FLAGS);
            PendingIntent declineAction = PendingIntent.getActivity(this, callId.hashCode() ^ 0x71,
                new Intent(openIntent).putExtra("incoming_call_action", "decline"),
                PENDING_INTENT_FLAGS);
            PendingIntent tapIntent = PendingIntent.getActivity(this, callId.hashCode() ^ 0x19, openIntent,
                PENDING_INTENT_FLAGS);

            NotificationBuilder builder = new NotificationBuilder(this, "salom_incoming_calls_v1");
            builder.notification.icon = R.drawable.ic_notification;
            builder.color = getColor(R.color.salom_accent);
            builder.contentTitle = NotificationBuilder.limitLength(cn == null ? "Входящий звонок" : StringHelpers.take(80, cn));
            builder.contentText = NotificationBuilder.limitLength("Голосовой звонок · Салом");
            builder.category = "call";
            builder.priority = 2;
            builder.visibility = 1;
            // The call notification cannot be swiped away, is not removed on tap, alerts only once
            // and is withdrawn after 45,000 ms even if nobody reacts.
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
            builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            builder.timeoutAfter = 45_000L;
            // The full-screen intent opens the call screen without an action, while tapping the
            // body uses acceptIntent and so answers the call.
            builder.fullScreenIntent = tapIntent;
            builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
            builder.contentIntent = acceptIntent;
            builder.addAction(0, declineAction, "Отклонить");
            builder.addAction(0, acceptIntent, "Ответить");
            Notification call = builder.build();
            try {
                // Post only while this call is still ringing.
                CallFlags flags = CallFlags.INSTANCE;
                synchronized (flags) {
                    flags.register(callId);
                    // Registration and the state check run under one lock on CallFlags.INSTANCE.
                    // Code synchronizing on that instance therefore cannot change the state
                    // between them.
                    if (flags.stateOf(callId) == CallState.RINGING) manager.post("salom-call-" + callId, 0, call);
                }
            } catch (SecurityException ignored) { /* POST_NOTIFICATIONS not granted */ }
            return;
        }

        if ("missed_call".equals(message.getData().get("type"))) {
            Map<String, String> d = message.getData();
            String callId = d.get("call_id");
            if (callId == null || callId.length() > 36) return;
            String callerId = d.get("caller_id");
            if (callerId == null || callerId.length() > 36) return;
            Dispatcher.ensureChannels(this);
            String unread = d.get("unread_count");
            // The count is clamped to 1..999: "0" gives 1 and the singular title, "abc" or a
            // missing value gives 1, and "5000" gives 999. Any value from 2 on goes into the
            // plural title through Strings.wrapNumber.
            Integer n = unread == null ? null : StringUtils.parseIntOrNull(unread);
            int c = n != null ? RangeUtils.coerceInt(n, 1, 999) : 1;
            String title = c == 1 ? "Пропущенный звонок" : Strings.wrapNumber(c, "Пропущенные звонки (", ")");
            String body = (d.get("caller_name") != null) ? StringHelpers.take(80, d.get("caller_name")) : "Открой чат, чтобы перезвонить";
            Intent miss = new Intent(this, MainActivity.class);
            miss.setFlags(ACTIVITY_INTENT_FLAGS);
            miss.putExtra("peer_id", callerId);
            // The missed call id in the query makes each missed-call intent's data unique, while
            // the extra points the chat at the caller.
            miss.setData(Uri.parse("salom://chat/" + callerId + "?missed=" + callId));
            PendingIntent missPi = PendingIntent.getActivity(this, callId.hashCode(), miss, PENDING_INTENT_FLAGS);
            NotificationBuilder m = new NotificationBuilder(this, "salom_messages_silent_v1");
            m.notification.icon = R.drawable.ic_notification;
            m.color = getColor(R.color.salom_accent);
            m.contentTitle = NotificationBuilder.limitLength(title);
            m.contentText = NotificationBuilder.limitLength(body);
            m.contentIntent = missPi;
            m.category = "missed_call";
            m.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            m.visibility = 0;
            Notification note = m.build();
            // All missed calls share the fixed tag "salom-missed-call" with id 0, unlike the
            // per-call tag used for ringing calls.
            try { new Notifier(this).post("salom-missed-call", 0, note); } catch (SecurityException ignored) {}
            return;
        }
        if ("channel".equals(message.getData().get("type"))) {
            Map<String, String> d = message.getData();
            String channelId = d.get("channel_id");
            if (channelId == null || channelId.length() > 36) return;
            Dispatcher.ensureChannels(this);
            Intent open = new Intent(this, MainActivity.class);
            open.setFlags(ACTIVITY_INTENT_FLAGS);
            open.putExtra("open_channels", true);
            open.setData(Uri.parse("salom://channels/" + channelId));
            // The request code hashes "channel-" plus the id, so channel intents use codes apart
            // from the plain peer-id hashes used for chats.
            PendingIntent pi = PendingIntent.getActivity(this, ("channel-" + channelId).hashCode(), open, PENDING_INTENT_FLAGS);
            String title = d.get("title") != null ? d.get("title") : "Канал";
            String body = d.get("body") != null ? d.get("body") : "Новая публикация";
            NotificationBuilder ch = new NotificationBuilder(this, "salom_messages_ding_v1");
            ch.notification.icon = R.drawable.ic_notification;
            ch.color = getColor(R.color.salom_accent);
            ch.contentTitle = NotificationBuilder.limitLength(title);
            ch.contentText = NotificationBuilder.limitLength(body);
            ExpandedTextStyle style = new ExpandedTextStyle();
            style.bigText = NotificationBuilder.limitLength(body);
            ch.setStyle(style);
            ch.contentIntent = pi;
            ch.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            ch.category = "msg";
            ch.visibility = 0;
            Notification note = ch.build();
            // Each channel has its own tag, so posts from different channels show as separate
            // notifications.
            try { manager.post("salom-channel-" + channelId, 0, note); } catch (SecurityException ignored) {}
            return;
        }
        String peerId = message.getData().get("peer_id");
        if (peerId == null || !IdUtils.isValidId(peerId)) return;
        String messageKey = message.getData().get("message_id");
        if (messageKey == null) return;
        // Non-numeric, zero or negative message ids drop the push; the positive id is later used
        // in the dedup key and the action intents.
        Long id = StringUtils.parseLongOrNull(messageKey);
        if (id == null || id <= 0L) return;
        long messageId = id;
        boolean started = MainActivity.isStarted;
        String visibleProfileId = prefs.getString("active_peer_id", null);
        // When the app is started and that chat is already open, any earlier notification for the
        // peer is removed and nothing new is shown.
        if (started && peerId.equals(visibleProfileId)) {
            manager.cancel(0, "salom-peer-" + peerId);
            return;
        }

        String ownerProfileId = prefs.getString("owner_profile_id", "");
        // For example, owner "a1" and message 42 give "a1:42", so the same message id under
        // different owners is not merged.
        String dedupKey = (ownerProfileId == null ? "" : ownerProfileId) + ":" + messageId;
        // add returns false for a key already present, which drops repeat deliveries. On the 513th
        // key the first-inserted key is removed, keeping the set at 512.
        synchronized (recentKeys) { if (!recentKeys.add(dedupKey)) return; if (recentKeys.size() > 512) { recentKeys.remove(ListsKt.first(recentKeys)); } }
        Dispatcher.ensureChannels(this);

        Intent open = new Intent(this, MainActivity.class);
        open.setFlags(ACTIVITY_INTENT_FLAGS);
        open.putExtra("peer_id", peerId);
        open.setData(Uri.parse("salom://chat/" + peerId));
        PendingIntent pi = PendingIntent.getActivity(this, peerId.hashCode(), open,
            PENDING_INTENT_FLAGS);
        // With private preview on, the push's own title and body are never read, and fixed texts
        // are shown instead.
        boolean previewOff = prefs.getBoolean("private_notification_preview", false);
        String title = previewOff ? "Салом" : pushText(message, "title", "Салом");
        String body = previewOff ? "Новое сообщение" : pushText(message, "body", "Новое сообщение");

        String ownerId = prefs.getString("owner_profile_id", null);
        if (ownerId == null) ownerId = "";
        boolean muted = NotificationActions.isMuted(this, ownerId, peerId);
        // Being in the foreground or muted picks the silent channel. Example: app open on another
        // chat gives silent, and app closed and not muted gives the ding channel.
        boolean silent = started || muted;
        String channelId = silent ? "salom_messages_silent_v1" : "salom_messages_ding_v1";
        NotificationBuilder builder = new NotificationBuilder(this, channelId);
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = getColor(R.color.salom_accent);
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        ExpandedTextStyle style = new ExpandedTextStyle();
        style.bigText = NotificationBuilder.limitLength(body);
        builder.setStyle(style);
        builder.contentIntent = pi;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.category = "msg";
        builder.visibility = 0;

        // Buttons are added only for a valid owner id, which is also the first check
        // MessageNotificationReceiver makes, so a button it would reject is never shown.
        if (IdUtils.isValidId(ownerId)) {
            Callback3 reply = new Callback3("Ответить", NotificationActions.actionIntent(
                this,
                ownerId,
                peerId,
                messageId,
                "reply",
                true));
            ReplyInput replyInput = new ReplyInput(new Bundle(), new HashSet<>());
            if (reply.remoteInputs == null) {
                reply.remoteInputs = new ArrayList<>();
            }
            reply.remoteInputs.add(replyInput);
            reply.semanticAction = 1;
            reply.showsUserInterface = false;
            reply.allowGeneratedReplies = true;
            builder.actions.add(reply.build());
            // Unlike reply, the read action adds no remote input, so the receiver sees empty text
            // for it.
            Callback3 read = new Callback3("Прочитано", NotificationActions.actionIntent(
                this,
                ownerId,
                peerId,
                messageId,
                "read",
                false));
            read.semanticAction = 2;
            read.showsUserInterface = false;
            read.allowGeneratedReplies = true;
            builder.actions.add(read.build());
            // The label shows what a tap will do, because the receiver toggles the mute state it
            // finds.
            builder.addAction(0, NotificationActions.actionIntent(
                this,
                ownerId,
                peerId,
                messageId,
                "mute",
                false), muted ? "Включить звук" : "Без звука");
        }

        // Before Android 8 there are no channels, so sound and priority are set per notification.
        if (Build.VERSION.SDK_INT < 26) {
            Uri sound = silent ? null : Dispatcher.messageSound(this);
            Notification n = builder.notification;
            n.sound = sound;
            // Without channels, the sound, audio attributes and priority set here are the only
            // ones the notification carries.
            n.audioStreamType = -1;
            n.audioAttributes = AudioAttributesApi.build(AudioAttributesApi.setUsage(
                AudioAttributesApi.setContentType(AudioAttributesApi.newBuilder(), 4), 5));
            // Silent notifications get priority 0, others 1.
            builder.priority = silent ? 0 : 1;
        }

        try {
            // This tag and id 0 are the same ones the open-chat branch above and
            // MessageNotificationReceiver cancel.
            manager.post("salom-peer-" + peerId, 0, builder.build());
        } catch (SecurityException ignored) {
            // Nothing was shown, so the dedup key must not remain behind.
            synchronized (recentKeys) { recentKeys.remove(dedupKey); }
        }
    }

    /**
     * Dispatcher.registerToken is given only the service context, not the new token string.
     */
    @Override public void onNewToken(String token) { Dispatcher.registerToken(this); }

    // Data payload value, else the notification payload's title/body, else the fallback.
    private static String pushText(PushMessage message, String key, String fallback) {
        Map<String, String> data = message.getData();
        String direct = data.get(key);
        if (direct != null) return direct;
        Bundle bundle = message.bundle;
        // The notification payload is parsed from the bundle at most once and stored on the
        // message, so the second lookup for body reuses it.
        if (message.notification == null && NotificationParams.isNotification(bundle)) {
            message.notification = new PushNotification(new NotificationParams(bundle));
        }
        PushNotification notification = message.notification;
        String value = null;
        if (notification != null) {
            // Any key other than "title" reads the body field.
            value = key.equals("title") ? (String) notification.title : (String) notification.body;
        }
        return value == null ? fallback : value;
    }
}
