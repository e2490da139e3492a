/*
 * Drives LiveLocationService under Robolectric against the StandInServer rule, whose accounts
 * reach its HTTP API through callApi. Each test opens a share between two accounts through the
 * locations endpoint. It then starts the service with the share id, the peer's name and an expiry
 * in epoch milliseconds as extras. The first test checks the notification, the delivered position
 * and the stop action, and the second lets the expiry pass. Both wait for stopSelf and an empty
 * live_location preference file.
 */
package com.galvivex.salom

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiException
import unnamed.StandInServer

/** A live location share: the service sends its fixes to the share and ends it on stop. */
@RunWith(RobolectricTestRunner::class)
class LiveLocationTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun sharedFixesReachThePeerUntilTheShareIsStopped() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        // The share lasts 15 minutes on the server, and only its id is kept, to become the
        // service's share_id extra.
        val shareId = alice.callApi("locations", "POST", JSONObject().put("peer_id", bob.deviceId).put("duration_minutes", 15)).getString("id")
        // Grants the location permissions and simulates a GPS reading at 41.3, 69.2 before the
        // service starts, so it has a last known position to send.
        SalomLauncher.locate(RuntimeEnvironment.getApplication(), "41.3,69.2")

        val intent = Intent(app, LiveLocationService::class.java).putExtra("share_id", shareId).putExtra("peer_name", "Боб")
            .putExtra("expires_at", System.currentTimeMillis() + 15 * 60_000L)
        val controller = Robolectric.buildService(LiveLocationService::class.java, intent).create().startCommand(0, 1)
        val notice = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Геопозиция отправляется", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The expiry is now plus 15 minutes, but milliseconds pass before the text is built, so
        // the expected 14 shows the remaining minutes are rounded down.
        assertEquals("Для Боб · ещё 14 мин", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The last known fix is sent at once, from the service's IO scope.
        await { bob.callApi("locations/$shareId").optDouble("latitude") == 41.3 }
        assertEquals(69.2, bob.callApi("locations/$shareId").getDouble("longitude"), 0.0)

        controller.withIntent(Intent(app, LiveLocationService::class.java).setAction("com.example.salom.STOP_LIVE_LOCATION")).startCommand(0, 2)
        await {
            // The service's stop runs on the main looper, which only advances when idled here.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(controller.get()).isStoppedBySelf
        }
        assertTrue(app.getSharedPreferences("live_location", 0).all.isEmpty())
        try {
            alice.callApi("locations/$shareId", "PUT", JSONObject().put("latitude", 1.0).put("longitude", 1.0))
            fail("the share has ended")
        } catch (e: ApiException) {
            // After the stop the server answers 410 to a location update, so the share ended there
            // as well.
            assertEquals(410, e.code)
        }
    }

    @Test
    fun theShareStopsWhenItsTimeIsUp() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val shareId = alice.callApi("locations", "POST", JSONObject().put("peer_id", bob.deviceId).put("duration_minutes", 15)).getString("id")
        val intent = Intent(app, LiveLocationService::class.java).putExtra("share_id", shareId).putExtra("peer_name", "Боб")
            .putExtra("expires_at", System.currentTimeMillis() + 1_000L)
        val controller = Robolectric.buildService(LiveLocationService::class.java, intent).create().startCommand(0, 1)

        // The minute's check finds the end passed (the service reads the wall clock).
        Thread.sleep(1_100L)
        // Runs what the main looper has scheduled within the next minute of its own clock, which
        // the service's periodic check needs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        await {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(controller.get()).isStoppedBySelf
        }
        assertTrue(app.getSharedPreferences("live_location", 0).all.isEmpty())
    }

    private fun await(done: () -> Boolean) {
        // Polls every 20 ms for at most 10 s (10_000_000_000 ns), failing the test if the
        // condition is still false then.
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            if (System.nanoTime() > end) fail("timed out")
            Thread.sleep(20)
        }
    }
}
