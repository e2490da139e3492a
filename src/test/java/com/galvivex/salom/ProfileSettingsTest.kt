/*
 * Runs MainActivity signed in against the StandInServer rule and steers it with UiSteps text
 * steps, checking both the window's texts and the server's state. The tests cover profile links
 * with a toast for an unknown name, a people search by Latin spelling, the privacy page with
 * Google linking, and picking, cropping and uploading a profile photo.
 */
package com.galvivex.salom

import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /**
     * The wanted text only has to be part of some shown line, not a whole line.
     */
    private fun awaitText(activity: MainActivity, text: String) = UiSteps.awaitTexts(activity) { texts -> texts.any { text in it } }

    /** A profile link opens that user's chat (ProfileLookupCoroutine); an unknown name says so. */
    @Test
    fun aProfileLinkOpensTheUsersChatAndAnUnknownOneIsNotFound() {
        standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Профиль")
        UiSteps.run(activity, listOf("open https://app.example/u/nobody"))
        // Waits up to 400 rounds of 10 ms, about 4 s, idling the main looper each round so that a
        // toast posted once the lookup finishes becomes visible.
        for (round in 0 until 400) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Профиль @nobody не найден.", ShadowToast.getTextOfLatestToast())
        // The app's own scheme with the same path shape resolves a known name and opens that
        // user's chat.
        UiSteps.run(activity, listOf("open salom://u/alice"))
        awaitText(activity, "Сообщение")
        assertTrue("alice" in UiSteps.texts(activity))
    }

    /** The people search finds a contact by the Latin spelling of a Tajik name (Transliterator). */
    @Test
    fun thePeopleSearchMatchesATajikNameSpelledInLatin() {
        val bob = standIn.signUp("bob@example.org", "bob")
        // The name begins with the Cyrillic letter Ҷ, which a Latin query can only match through
        // transliteration.
        bob.callApi("profile", "PUT", JSONObject().put("name", "Ҷамшед").put("username", "bob"))
        val alice = standIn.signUp("alice@example.org", "alice")
        // The message gives the searching account a conversation with the renamed one, so the
        // search has a contact to find.
        runBlocking { alice.sendMessage(bob.deviceId, "Салом", "c1", null, null) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Поиск")
        UiSteps.run(activity, listOf("tap Поиск", "type jamsh", "tap Люди", "wait 500"))
        awaitText(activity, "Ҷамшед")
    }

    /**
     * The privacy page's notification rows (the hidden preview is kept for the push
     * notifications; the system's page opens), the sign-in methods and this device's session, and
     * Подключить Google linking the stand-in Google identity.
     */
    @Test
    fun thePrivacyPageKeepsThePreviewSettingListsTheSessionAndLinksGoogle() {
        val alice = standIn.signUp("alice@example.org", "alice")
        // The property supplies the Google identity that Подключить Google links, and the finally
        // block clears it so later tests in this JVM start without it.
        System.setProperty("salom.google", "alice@gmail.com")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            awaitText(activity, "Настройки")
            UiSteps.run(activity, listOf("tap Настройки", "tap Конфиденциальность", "wait 300"))
            awaitText(activity, "Этот сеанс · вход")
            assertTrue(UiSteps.texts(activity).containsAll(listOf("Способы входа", "alice@example.org", "Устройства")))
            UiSteps.run(activity, listOf("tap Скрывать текст уведомлений", "tap Настройки уведомлений Android"))
            // The hide-preview row stores its choice under private_notification_preview in
            // salom_local, the key the push notifications read.
            assertTrue(activity.getSharedPreferences("salom_local", 0).getBoolean("private_notification_preview", false))
            // The second row starts the system's app notification settings, seen as the next
            // started activity.
            assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
            UiSteps.run(activity, listOf("tap Подключить Google", "wait 300"))
            awaitText(activity, "✓ Google подключён")
            assertTrue(alice.callApi("auth/me").getBoolean("google_linked"))
        } finally {
            System.clearProperty("salom.google")
        }
    }

    /** A photo picked on the own profile, cropped (Готово), becomes the profile photo (AvatarUpdateCoroutine). */
    @Test
    fun aPickedAndCroppedPhotoBecomesTheProfilePhoto() {
        val alice = standIn.signUp("alice@example.org", "alice")
        // A 300×200 PNG in the cache directory, wider than tall, which the crop screen receives.
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        photo.outputStream().use {
            android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Профиль")
        // The steps open the profile, tap the text A, hand the picker the file and wait for the
        // crop screen.
        UiSteps.run(activity, listOf("tap Профиль", "wait 300", "tap A", "pick " + photo.path, "wait 300"))
        awaitText(activity, "Настроить аватар")
        UiSteps.run(activity, listOf("tap Готово", "wait 500"))
        awaitText(activity, "Фото профиля обновлено")
        assertTrue(alice.callApi("auth/me").getJSONObject("profile").getString("avatar_url").contains("/api/avatars/"))
    }
}
