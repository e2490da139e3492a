package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.galvivex.salom.LiveLocationService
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
        val bobId = alice.callApi("users/bob").getString("id")
        if (bobShares) {
            bob.callApi("locations/once", "POST", org.json.JSONObject().put("peer_id", alice.callApi("users/alice").getString("id"))
                .put("latitude", 40.1).put("longitude", 64.4))
        }
        shadowOf(app as android.app.Application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val fix = Location("gps").apply { latitude = 41.3; longitude = 69.2; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation("gps", fix)
        val activity = showChat(alice, bobId, "bob")
        return Pair(activity, alice)
    }

    private fun waitFor(activity: android.app.Activity, text: String) = UiSteps.awaitTexts(activity) { texts -> texts.any { it.contains(text) } }

    @Test
    fun aLiveShareReachesTheServerAndStartsTheService() {
        val (activity, alice) = openChatWithBob()
        UiSteps.run(activity, listOf("tap Прикрепить", "tap Геопозиция", "tap Время, минут", "type 15", "tap Транслировать"))
        waitFor(activity, "📍 Трансляция геопозиции")
        val started = shadowOf(app as android.app.Application).nextStartedService
        assertEquals(LiveLocationService::class.java.name, started.component!!.className)
        assertTrue(UiSteps.texts(activity).none { it.contains("Транслировать") })
        assertTrue(started.getLongExtra("expires_at", 0L) > System.currentTimeMillis() + 14 * 60_000L)
        assertEquals("bob", started.getStringExtra("peer_name"))
        // The share is on the server, waiting for the service's first fix.
        assertTrue(alice.callApi("locations/" + started.getStringExtra("share_id")).isNull("latitude"))
    }

    @Test
    fun minutesOutOfRangeAreRefusedAndOnceSendsTheFix() {
        val activity = openChatWithBob().first
        UiSteps.run(activity, listOf("tap Прикрепить", "tap Геопозиция"))
        // The dialog opens under its title (DialogStrings 20).
        assertEquals("Геопозиция", UiSteps.texts(activity).first())
        UiSteps.run(activity, listOf("tap Время, минут", "type 5", "tap Транслировать"))
        waitFor(activity, "Укажи время от 15 до 1440 минут")
        UiSteps.run(activity, listOf("tap Один раз"))
        waitFor(activity, "📍 Геопозиция")
        assertEquals(null, shadowOf(app as android.app.Application).nextStartedService)
    }

    @Test
    fun withoutTheLocationPermissionTheAskIsShown() {
        val activity = openChatWithBob().first
        shadowOf(app as android.app.Application).denyPermissions("android.permission.ACCESS_FINE_LOCATION")
        UiSteps.run(activity, listOf("tap Прикрепить", "tap Геопозиция", "tap Один раз"))
        waitFor(activity, "Разреши доступ к геопозиции")
    }

    @Test
    fun aPeersSharedLocationOpensOnTheMap() {
        val activity = openChatWithBob(bobShares = true).first
        waitFor(activity, "📍 Геопозиция")
        UiSteps.run(activity, listOf("tap Местоположение"))
        for (i in 0 until 100) {
            if (shadowOf(activity).peekNextStartedActivity() != null) break
            UiSteps.run(activity, listOf("wait 50"))
        }
        assertEquals("geo:40.1,64.4?q=40.1,64.4", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
