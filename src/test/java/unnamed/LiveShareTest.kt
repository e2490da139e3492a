/*
 * Runs the location-sharing flow in an open chat end to end against the server rule.
 * openChatWithBob registers two accounts and can have the peer send a one-time location first. It
 * then fixes the device location at 41.3,69.2 and shows the chat to the second account. Each test
 * drives the UI through text steps and checks the outcome on screen, in the started service, in
 * the server's records or in the launched activity.
 */
package unnamed

import android.content.Context
import com.galvivex.salom.JobHost
import com.galvivex.salom.LiveLocationService
import com.galvivex.salom.SalomLauncher
import com.galvivex.salom.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Геопозиция in the open chat: startLiveShare sends the location once or starts a live share. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class LiveShareTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    @get:Rule
    val standIn = StandInServer()

    private fun openChatWithBob(bobShares: Boolean = false): Pair<android.app.Activity, ChatClient> {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        // The peer's id is looked up through the second account's own API session.
        val bobId = alice.callApi("users/bob").getString("id")
        if (bobShares) {
            // Posting as the peer to the other account puts a shared location into the chat before
            // it opens.
            bob.callApi("locations/once", "POST", org.json.JSONObject().put("peer_id", alice.callApi("users/alice").getString("id"))
                .put("latitude", 40.1).put("longitude", 64.4))
        }
        // Sets the fix that the device reports, which the live share later sends to the server.
        SalomLauncher.locate(app as android.app.Application, "41.3,69.2")
        val activity = showChat(alice, bobId, "bob")
        return Pair(activity, alice)
    }

    /**
     * Waits until any visible text contains the given text.
     */
    private fun waitFor(activity: android.app.Activity, text: String) = UiSteps.awaitTexts(activity) { texts -> texts.any { it.contains(text) } }

    @Test
    fun aLiveShareReachesTheServerAndStartsTheService() {
        val (activity, alice) = openChatWithBob()
        UiSteps.run(activity, listOf("tap Прикрепить", "tap Геопозиция", "tap Время, минут", "type 15", "tap Транслировать"))
        waitFor(activity, "📍 Трансляция геопозиции")
        // The start button is gone once the share has begun.
        assertTrue(UiSteps.texts(activity).none { it.contains("Транслировать") })
        // The host runs the service that the app started: its notice, and the device's fix on the share.
        val service = JobHost.runningService(app as android.app.Application, LiveLocationService::class.java)!!
        assertEquals("Для bob · ещё 14 мин", shadowOf(service).lastForegroundNotification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        // The first message to the peer carries the id of the share's record on the server.
        val shareId = alice.callApi("messages?peer_id=" + alice.callApi("users/bob").getString("id")).getJSONArray("messages").getJSONObject(0).getString("location_id")
        // Polls until that record holds the device's latitude of 41.3, set in openChatWithBob.
        UiSteps.awaitTexts(activity) { alice.callApi("locations/$shareId").optDouble("latitude") == 41.3 }
    }

    @Test
    fun minutesOutOfRangeAreRefusedAndOnceSendsTheFix() {
        val activity = openChatWithBob().first
        UiSteps.run(activity, listOf("tap Прикрепить", "tap Геопозиция"))
        // The dialog opens under its title (DialogStrings 20).
        assertEquals("Геопозиция", UiSteps.texts(activity).first())
        UiSteps.run(activity, listOf("tap Время, минут", "type 5", "tap Транслировать"))
        // Five minutes is below the lower bound of 15, so the share is refused with this notice.
        waitFor(activity, "Укажи время от 15 до 1440 минут")
        UiSteps.run(activity, listOf("tap Один раз"))
        waitFor(activity, "📍 Геопозиция")
        // A one-time send leaves no service running.
        assertEquals(null, JobHost.runningService(app as android.app.Application, LiveLocationService::class.java))
    }

    @Test
    fun withoutTheLocationPermissionTheAskIsShown() {
        val activity = openChatWithBob().first
        // Denying both fine and coarse location after the chat opens makes the one-time send ask
        // for access instead.
        shadowOf(app as android.app.Application).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        UiSteps.run(activity, listOf("tap Прикрепить", "tap Геопозиция", "tap Один раз"))
        waitFor(activity, "Разреши доступ к геопозиции")
    }

    @Test
    fun aPeersSharedLocationOpensOnTheMap() {
        val activity = openChatWithBob(bobShares = true).first
        waitFor(activity, "📍 Геопозиция")
        UiSteps.run(activity, listOf("tap Местоположение"))
        // Polls for up to 100 rounds, each running a wait step, until the tap has started an
        // activity.
        for (i in 0 until 100) {
            if (shadowOf(activity).peekNextStartedActivity() != null) break
            UiSteps.run(activity, listOf("wait 50"))
        }
        // The started activity views a geo URI carrying the peer's coordinates as both the point
        // and the query.
        assertEquals("geo:40.1,64.4?q=40.1,64.4", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
