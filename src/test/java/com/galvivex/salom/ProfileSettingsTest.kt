package com.galvivex.salom

import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.StandInServer

/** The profile, settings and people search of the signed-in app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSettingsTest {
    @get:Rule
    val standIn = StandInServer()

    private fun awaitText(activity: MainActivity, text: String) {
        for (round in 0 until 400) {
            if (UiSteps.texts(activity).any { text in it }) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("\"$text\" not shown: " + UiSteps.texts(activity))
    }

    /** J15: a profile link opens that user's chat (ProfileLookupCoroutine); an unknown name says so. */
    @Test
    fun aProfileLinkOpensTheUsersChatAndAnUnknownOneIsNotFound() {
        standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Профиль")
        UiSteps.run(activity, listOf("open https://app.example/u/nobody"))
        for (round in 0 until 400) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Профиль @nobody не найден.", ShadowToast.getTextOfLatestToast())
        UiSteps.run(activity, listOf("open salom://u/alice"))
        awaitText(activity, "Сообщение")
        assertTrue("alice" in UiSteps.texts(activity))
    }

    /** J07: the people search finds a contact by the Latin spelling of a Tajik name (Transliterator). */
    @Test
    fun thePeopleSearchMatchesATajikNameSpelledInLatin() {
        val bob = standIn.signUp("bob@example.org", "bob")
        bob.callApi("profile", "PUT", JSONObject().put("name", "Ҷамшед").put("username", "bob"))
        val alice = standIn.signUp("alice@example.org", "alice")
        alice.sendMessage(bob.deviceId, "Салом", "c1", null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Поиск")
        UiSteps.run(activity, listOf("tap Поиск", "type jamsh", "tap Люди", "wait 500"))
        awaitText(activity, "Ҷамшед")
    }
}
