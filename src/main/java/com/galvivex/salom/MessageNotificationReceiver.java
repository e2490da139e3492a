/*
 * Handles the mute, reply and read buttons of a chat message notification. Every path first checks
 * the owner and peer ids and returns unless the owner is the active profile. Mute flips a
 * per-owner/peer timestamp in the "notification_mutes" preferences. Reply and read are checked and
 * passed as input data to a unique one-time job for MessageNotificationWorker. Both accepted paths
 * then cancel the peer's notification under the tag "salom-peer-<peer>" with id 0, which
 * SalomMessagingService uses when it posts chat messages.
 */
package com.galvivex.salom;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.LinkedHashSet;

import unnamed.DataBuilder;
import unnamed.Equality;
import unnamed.IdUtils;
import unnamed.ListsKt;
import unnamed.NetworkRequestHolder;
import unnamed.NotificationActions;
import unnamed.Notifier;
import unnamed.OneTimeRequest;
import unnamed.OneTimeRequestBuilder;
import unnamed.StringHelpers;
import unnamed.TextCharsets;
import unnamed.WorkConstraints;
import unnamed.WorkData;
import unnamed.WorkDetails;
import unnamed.WorkRequestBuilder;
import unnamed.WorkScheduler;

public final class MessageNotificationReceiver extends BroadcastReceiver {
    public static final int requestBase;

    static {
        requestBase = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String ownerProfileId = intent.getStringExtra("owner");
        // A missing or malformed id ends the broadcast with no effect, so stale or forged extras
        // never reach preferences or the scheduler.
        if (ownerProfileId == null || !IdUtils.isValidId(ownerProfileId)) return;
        String peerId = intent.getStringExtra("peer");
        if (peerId == null || !IdUtils.isValidId(peerId)) return;

        // Only act for the profile the notification was posted for.
        if (!NotificationActions.isActiveOwner(context, ownerProfileId)) return;

        // Equality.areEqual is given getAction() directly, so a broadcast with no action fails
        // this test and falls through to the reply/read check below.
        if (Equality.areEqual(intent.getAction(), "mute")) {
            SharedPreferences prefs = context.getSharedPreferences("notification_mutes", Context.MODE_PRIVATE);
            // The key pairs owner and peer, for example "a1/b2", so muting a chat under one
            // profile leaves the same peer unmuted under another.
            String key = ownerProfileId + "/" + peerId;
            boolean currentlyMuted = NotificationActions.isMuted(context, ownerProfileId, peerId);
            // Toggle: unmute, or mute for one hour.
            long nextValue = currentlyMuted ? 0L : System.currentTimeMillis() + 3600000L;
            prefs.edit().putLong(key, nextValue).apply();
            new Notifier(context).cancel(0, "salom-peer-" + peerId);
            return;
        }

        String action = intent.getAction();
        if (!"reply".equals(action) && !"read".equals(action)) return;

        // A missing extra reads as 0, so the same check rejects both absent and non-positive
        // message ids.
        long messageId = intent.getLongExtra("message", 0L);
        if (messageId <= 0L) return;
        String requestId = intent.getStringExtra("request");
        if (requestId == null || !IdUtils.isValidId(requestId)) return;

        // getResultsFromIntent returns null when the intent carries no remote input, which is the
        // normal case for "read", so text is then "".
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        final String text;
        final byte[] utf8;
        if (remoteInput != null) {
            CharSequence value = remoteInput.getCharSequence("reply");
            text = value == null ? "" : StringHelpers.trim(value.toString()).toString();
        } else {
            text = "";
        }
        if ("reply".equals(action)) {
            // Both limits apply: at most 4000 chars and at most 8000 UTF-8 bytes. For example,
            // 4000 Cyrillic letters at 2 bytes each give exactly 8000 bytes and pass, while 3000
            // three-byte characters give 9000 bytes and are dropped. Empty replies are rejected
            // only for "reply"; "read" goes on with "".
            if (text.isEmpty() || text.length() > 4000) return;
            utf8 = text.getBytes(TextCharsets.UTF_8);
            if (utf8.length > 8_000) return;
        }

        WorkRequestBuilder builder = new OneTimeRequestBuilder(MessageNotificationWorker.class);
        DataBuilder dataBuilder = new DataBuilder(0);
        // DataBuilder.put takes the value first and the key second, so each line stores the
        // variable under the quoted key.
        dataBuilder.put(action, "action");
        dataBuilder.put(ownerProfileId, "owner");
        dataBuilder.put(peerId, "peer");
        dataBuilder.put(messageId, "message");
        dataBuilder.put(requestId, "request");
        dataBuilder.put(text, "reply");
        WorkData data = dataBuilder.build();
        ((WorkDetails) builder.workSpec).inputData = data;
        WorkConstraints constraints = new WorkConstraints(new NetworkRequestHolder(null), 2, false, false, false, false,
                -1L, -1L, ListsKt.toSet(new LinkedHashSet<>()));
        OneTimeRequest work = (OneTimeRequest) ((OneTimeRequestBuilder) builder.setConstraints(constraints)).build();
        // The unique name comes from the request id, so repeated broadcasts for the same request
        // share one unique work entry under the policy given as 2.
        WorkScheduler.getInstance(context)
                .enqueueUnique("notification-" + requestId, 2, work);
        new Notifier(context).cancel(0, "salom-peer-" + peerId);
    }
}
