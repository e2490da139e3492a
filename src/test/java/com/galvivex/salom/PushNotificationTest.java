/*
 * Feeds messaging pushes to the app as the system would: each push becomes the extras of a
 * MESSAGING_EVENT intent that SalomLauncher.deliver hands to the service registered for it. Before
 * every test the app is marked signed in with OWNER as its profile and is allowed to post
 * notifications. The tests read the posted notifications from the notification manager's shadow,
 * covering chat actions and duplicates, muting, hidden previews, signing out, calls and channel
 * posts.
 */
package com.galvivex.salom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pushes handed to the app as the system would, through the service that the manifest registers
 * for the messaging event.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * OWNER is the signed-in profile and PEER the chat's other side, and mutes are stored under
     * the key OWNER/PEER.
     */
    static final String OWNER = "0f6c1a2e-1111-4c7e-9a51-000000000001";
    static final String PEER = "0f6c1a2e-2222-4c7e-9a51-000000000002";

    SalomApplication app;
    NotificationManager manager;

    @Before
    public void signIn() {
        app = (SalomApplication) RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // commit rather than apply, so both values are written before the first push is delivered.
        app.getSharedPreferences("salom_local", 0).edit()
                .putString("signed_in", "yes").putString("owner_profile_id", OWNER).commit();
    }

    /** The data pairs go in as intent extras, as the messaging client hands them over. */
    void push(String... pairs) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Each pair is split at its first '=', so a value may itself contain '=', while a pair
        // without '=' makes substring throw.
        for (String pair : pairs) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        SalomLauncher.deliver(app, intent);
    }

    Notification chat() {
        return shadowOf(manager).getNotification("salom-peer-" + PEER, 0);
    }

    @Test
    public void chatPushPostsOnceWithReplyReadAndMute() {
        push("peer_id=" + PEER, "message_id=42", "title=Alice", "body=Hi there");
        Notification n = chat();
        assertNotNull(n);
        assertEquals("salom_messages_ding_v1", n.getChannelId());
        assertEquals("Alice", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hi there", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The actions run in order: reply at index 0, whose RemoteInput result key is reply, and
        // mute at index 2.
        assertEquals(3, n.actions.length);
        assertEquals("reply", n.actions[0].getRemoteInputs()[0].getResultKey());
        assertEquals("Без звука", n.actions[2].title.toString());

        // The same message delivered again is not shown again.
        manager.cancelAll();
        push("peer_id=" + PEER, "message_id=42", "title=Alice", "body=Hi there");
        assertNull(chat());
    }

    @Test
    public void muteActionSilencesThePeer() throws Exception {
        push("peer_id=" + PEER, "message_id=50", "title=Alice", "body=Hi");
        // A null reply text presses the mute action without typing anything, and the chat
        // notification then goes away.
        UiSteps.pressAction(app, "Без звука", null);
        assertNull(chat());
        push("peer_id=" + PEER, "message_id=51", "title=Alice", "body=Again");
        // After muting, the next message from the same peer lands on the silent channel, and the
        // third action offers to unmute.
        assertEquals("salom_messages_silent_v1", chat().getChannelId());
        assertEquals("Включить звук", chat().actions[2].title.toString());
    }

    @Test
    public void mutedPeerGoesToTheSilentChannelAndPrivatePreviewHidesTheText() {
        // The mute entry holds its end time in epoch milliseconds, here one hour (3600000 ms)
        // ahead.
        app.getSharedPreferences("notification_mutes", 0).edit().putLong(OWNER + "/" + PEER, System.currentTimeMillis() + 3600000L).commit();
        app.getSharedPreferences("salom_local", 0).edit().putBoolean("private_notification_preview", true).commit();
        push("peer_id=" + PEER, "message_id=43", "title=Alice", "body=Secret");
        Notification n = chat();
        assertEquals("salom_messages_silent_v1", n.getChannelId());
        // With the preview hidden, the body Secret is replaced by a fixed text.
        assertEquals("Новое сообщение", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Включить звук", n.actions[2].title.toString());
    }

    @Test
    public void nothingIsShownWhenSignedOut() {
        app.getSharedPreferences("salom_local", 0).edit().putString("signed_in", "no").commit();
        push("peer_id=" + PEER, "message_id=44", "title=Alice", "body=Hi");
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void incomingCallRingsWithAcceptAndDecline() {
        push("type=incoming_call", "call_id=c1", "caller_id=" + PEER, "caller_name=Alice");
        // Call notifications are tagged salom-call- plus the call id, with decline before answer
        // and a full-screen intent.
        Notification n = shadowOf(manager).getNotification("salom-call-c1", 0);
        assertEquals("salom_incoming_calls_v1", n.getChannelId());
        assertEquals("Отклонить", n.actions[0].title.toString());
        assertEquals("Ответить", n.actions[1].title.toString());
        assertNotNull(n.fullScreenIntent);
    }

    @Test
    public void missedCallsAreCountedUpTo999AndChannelPostsOpenTheChannels() {
        push("type=missed_call", "call_id=c2", "caller_id=" + PEER, "unread_count=5000");
        Notification missed = shadowOf(manager).getNotification("salom-missed-call", 0);
        // The unread_count of 5000 is shown capped at 999.
        assertEquals("Пропущенные звонки (999)", missed.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("salom_messages_silent_v1", missed.getChannelId());

        push("type=channel", "channel_id=ch1", "body=Новости");
        Notification post = shadowOf(manager).getNotification("salom-channel-ch1", 0);
        assertEquals("Канал", post.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the post opens the app with open_channels set to true, the extra that
        // MainActivity turns into the channels tab.
        assertTrue(shadowOf(post.contentIntent).getSavedIntent().getBooleanExtra("open_channels", false));
    }
}
