/*
 * Drives the channels tab of MainActivity with taps and typing through UiSteps, and checks the
 * results through the server rule's accounts and their API. The owner's test creates a channel,
 * posts, reacts and takes the reaction back, then comments. The file test posts a picked file with
 * a caption, then hits the caption limit and a closed server. The reader's test filters the
 * channel to its links, subscribes, and turns notifications on and off. All three run on a 400×900
 * dp screen.
 */
package com.galvivex.salom

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import unnamed.StandInServer

/** The channels tab (ChannelScreens) against the stand-in server, as a user taps through it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ChannelsTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * Waits until some text on screen contains text as a substring, so a label with a count or
     * prefix still matches.
     */
    private fun awaitText(activity: Activity, text: String) = UiSteps.awaitTexts(activity) { texts -> texts.any { text in it } }

    /**
     * Kept so that stop can pause and stop the activity each test opened. It stays null when a
     * test never built one.
     */
    private var controller: ActivityController<MainActivity>? = null

    // A started MainActivity would keep later tests' pushes silent.
    @After
    fun stop() {
        // The ?. calls do nothing when no activity was built.
        controller?.pause()?.stop()
    }

    private fun openChannelsTab(): MainActivity {
        // setup takes the activity through create, start, resume and visible. The controller is
        // saved before any wait, so stop still reaches it when a later wait fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // The tab's label must appear, showing the first screen has composed, before it is tapped.
        awaitText(activity, "Каналы")
        UiSteps.run(activity, listOf("tap Каналы"))
        return activity
    }

    /** The composer's file button: the picker's answer is file. */
    private fun pick(activity: Activity, file: java.io.File) {
        UiSteps.run(activity, listOf("tap Добавить фото"))
        // The activity the tap started is answered with RESULT_OK and the file's file: Uri, as a
        // picker returns one chosen file.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Polls up to 400 rounds, each a 10 ms sleep followed by draining the main looper, until
        // the picker's prompt leaves the screen. That is taken as the file having been accepted.
        for (round in 0 until 400) {
            if ("Добавить фото, видео или файл" !in UiSteps.texts(activity)) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no file picked: " + UiSteps.texts(activity))
    }

    /** A channel is created, posted to (ChannelMediaUploader), reacted to and back (ReactionUpdateCoroutine) and commented. */
    @Test
    fun theOwnerCreatesAChannelPostsReactsAndComments() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val activity = openChannelsTab()
        // The steps fill in the create form's title and description and submit it. The test then
        // waits for the new-post button before writing.
        UiSteps.run(activity, listOf("tap +", "tap Название", "type Кухня", "tap Описание", "type Рецепты", "tap Создать"))
        awaitText(activity, "Новая публикация")
        UiSteps.run(activity, listOf("tap Новая публикация", "tap Текст", "type Борщ", "tap Отправить"))
        // The post is checked once the reaction button shows beside it.
        awaitText(activity, "🙂")
        assertTrue("Борщ" in UiSteps.texts(activity))
        // Reacting with 👍 and then tapping the 👍 1 chip and 👍 again takes the reaction back. The
        // chip returns to the face, and the server reports 0 reactions.
        UiSteps.run(activity, listOf("tap 🙂", "tap 👍"))
        awaitText(activity, "👍 1")
        UiSteps.run(activity, listOf("tap 👍 1", "tap 👍"))
        awaitText(activity, "🙂")
        // The API reads take the owner's first channel and its first post, which are the ones just
        // made, since this account has no others.
        val channel = alice.callApi("channels?mine=true").getJSONArray("channels").getJSONObject(0)
        val post = alice.callApi("channels/" + channel.getString("id") + "/posts").getJSONArray("posts").getJSONObject(0)
        assertEquals(0, post.getInt("reactions"))
        UiSteps.run(activity, listOf("tap 💬"))
        awaitText(activity, "Комментариев пока нет")
        UiSteps.run(activity, listOf("tap Прокомментировать", "tap Текст", "type Вкусно", "tap Отправить"))
        awaitText(activity, "Комментарии")
        awaitText(activity, "Вкусно")
        assertEquals("Вкусно", alice.callApi("channel-posts/" + post.getString("id") + "/comments")
            .getJSONArray("comments").getJSONObject(0).getString("body"))
    }

    /** A picked file goes as a media post with its caption; a caption past 400 characters and a failed upload say so. */
    @Test
    fun aPickedFileIsPostedWithItsCaption() {
        val alice = standIn.signUp("alice@example.org", "alice")
        // The channel is made through the API, so the test starts from its post list without the
        // form.
        val id = alice.callApi("channels", "POST", JSONObject().put("title", "Кухня")).getString("id")
        val activity = openChannelsTab()
        awaitText(activity, "Кухня")
        UiSteps.run(activity, listOf("tap Кухня"))
        awaitText(activity, "Новая публикация")
        // The file holds six Cyrillic letters, two bytes each in UTF-8 (writeText's default
        // charset), which gives the 12 bytes that file_size is compared with below.
        val file = java.io.File(activity.cacheDir, "borsch.txt").apply { writeText("свёкла") }
        UiSteps.run(activity, listOf("tap Новая публикация", "tap Текст", "type Рецепт"))
        pick(activity, file)
        UiSteps.run(activity, listOf("tap Отправить"))
        awaitText(activity, "Публикации")
        val post = alice.callApi("channels/$id/posts").getJSONArray("posts").getJSONObject(0)
        // Pairing size and caption in one assert shows both values when it fails.
        assertEquals(12L to "Рецепт", post.getLong("file_size") to post.getString("body"))

        // 401 characters is one past the limit, so sending shows the caption error and the server
        // still holds one post.
        UiSteps.run(activity, listOf("tap Новая публикация", "tap Текст", "type " + "щ".repeat(401)))
        pick(activity, file)
        UiSteps.run(activity, listOf("tap Отправить"))
        awaitText(activity, "Подпись может содержать до 400 символов")
        assertEquals(1, alice.callApi("channels/$id/posts").getJSONArray("posts").length())

        // Cancel drops the rejected draft, and the next post goes without a caption.
        UiSteps.run(activity, listOf("tap Отмена", "tap Новая публикация"))
        pick(activity, file)
        // Closing the server before sending makes the upload fail, which must surface as the
        // attachment error.
        standIn.server.close()
        UiSteps.run(activity, listOf("tap Отправить"))
        awaitText(activity, "Не удалось отправить вложение")
    }

    /** Another account's channel, its links tab, subscribing and its notifications on and off. */
    @Test
    fun aReaderFiltersAChannelSubscribesAndTurnsItsNotificationsOnAndOff() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val id = alice.callApi("channels", "POST", JSONObject().put("title", "Кухня")).getString("id")
        // Only the first post holds a link, so the links tab shows it and leaves out the plain
        // one.
        alice.callApi("channels/$id/posts", "POST", JSONObject().put("text", "Рецепт на https://example.org/borsch"))
        alice.callApi("channels/$id/posts", "POST", JSONObject().put("text", "Просто текст"))
        // The subscription and notification flags are read from bob's view of the channel, since
        // bob is the reader here.
        val bob = standIn.signUp("bob@example.org", "bob")
        val activity = openChannelsTab()
        awaitText(activity, "Кухня")
        UiSteps.run(activity, listOf("tap Кухня"))
        awaitText(activity, "Просто текст")
        UiSteps.run(activity, listOf("tap Ссылки"))
        awaitText(activity, "Рецепт на")
        assertTrue("Просто текст" !in UiSteps.texts(activity))
        UiSteps.run(activity, listOf("tap Подписаться"))
        awaitText(activity, "Отписаться")
        UiSteps.run(activity, listOf("tap Уведомлять"))
        awaitText(activity, "Не уведомлять")
        // Reads subscribed and notify_enabled together as one pair.
        assertEquals(1 to 1, bob.callApi("channels/$id").let { it.getInt("subscribed") to it.getInt("notify_enabled") })
        UiSteps.run(activity, listOf("tap Не уведомлять"))
        awaitText(activity, "Уведомлять")
        // After notifications are turned off, only notify_enabled is checked again.
        assertEquals(0, bob.callApi("channels/$id").getInt("notify_enabled"))
    }
}
