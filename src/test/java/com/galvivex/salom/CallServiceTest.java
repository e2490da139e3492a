/*
 * Drives CallForegroundService through Robolectric with a start intent that carries the call id,
 * the peer and a ResultReceiver whose result code lands in promoted. A call that an incoming-call
 * push made known is promoted to the foreground with a low-importance ongoing-call notification
 * and an end action. A call nothing announced gets result 0, and the service stops itself without
 * a notification.
 */
package com.galvivex.salom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ongoing call's foreground service, for a call that a push made known. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    static final String PEER = PushNotificationTest.PEER;
    SalomApplication app = (SalomApplication) RuntimeEnvironment.getApplication();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    /**
     * Holds the last result code the service sent. A value of -1 means none arrived, so the
     * asserts can tell a reported 0 from silence.
     */
    final int[] promoted = {-1};

    CallForegroundService start(String callId, String peerName) {
        Intent intent = new Intent(app, CallForegroundService.class).putExtra("call_id", callId)
                .putExtra("peer_id", PEER).putExtra("peer_name", peerName)
                .putExtra("promotion_result", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int code, Bundle data) {
                        promoted[0] = code;
                    }
                });
        // create and then startCommand(0, 1) run onCreate and onStartCommand with flags 0 and
        // start id 1, as a first start would.
        return Robolectric.buildService(CallForegroundService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void knownCallGoesForegroundWithItsEndAction() throws Exception {
        // An incoming call's push makes the call known, as the messaging service hands it over.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The push is delivered with the notification permission granted and the app marked signed
        // in as PushNotificationTest's owner.
        app.getSharedPreferences("salom_local", 0).edit().putString("signed_in", "yes")
                .putString("owner_profile_id", PushNotificationTest.OWNER).commit();
        SalomLauncher.deliver(app, new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "incoming_call")
                .putExtra("call_id", "c7").putExtra("caller_id", PEER).putExtra("caller_name", "Alice"));
        // With a blank peer name, the notification text checked below is a fixed label, not the
        // blank name and not the push's caller name.
        CallForegroundService service = start("c7", " ");
        // Result code 1 reports the promotion to the foreground, and the unknown call below gets
        // 0.
        assertEquals(1, promoted[0]);
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("salom_ongoing_call_v1", n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("salom_ongoing_call_v1").getImportance());
        assertEquals("Звонок Салом", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Собеседник", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Завершить", n.actions[0].title.toString());
        // getSavedIntent reads the intent the PendingIntent was made from, so the end action is
        // checked by its incoming_call_action extra.
        Intent end = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals("end", end.getStringExtra("incoming_call_action"));
        // The notification's content intent has no incoming_call_action, so only the action button
        // carries the end request.
        assertNull(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("incoming_call_action"));
    }

    @Test
    public void unknownCallStopsTheService() {
        // No push has made c8 known in this test, so the service reports 0 and stops itself
        // without ever posting a foreground notification.
        CallForegroundService service = start("c8", "Bob");
        assertEquals(0, promoted[0]);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }
}
