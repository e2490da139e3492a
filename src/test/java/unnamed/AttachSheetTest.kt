/*
 * Checks the chat's attach sheet against a StandInServer: two accounts sign up, one opens its chat
 * with the other through showChat, and UiSteps taps, waits and picks files. The first two tests
 * follow the sheet's picks into the server's messages. The third renders MediaPickerScreen alone
 * with four photo Uris and taps a gallery tile by its coordinates, since the tile has no text to
 * tap.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galvivex.salom.UiSteps
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Прикрепить in the open chat: the attach sheet (MediaPickerScreen), whose Файл picks a file that is then sent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AttachSheetTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun theSheetsFileTileStartsThePickAndThePickedFileIsSent() {
        standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        // Looks up the other account's id by username; that id is the peer id for the chat and its
        // messages.
        val bobId = alice.callApi("users/bob").getString("id")
        val activity = showChat(alice, bobId, "bob")
        // wait 50 lets the sheet finish opening before its labels are read.
        UiSteps.run(activity, listOf("tap Прикрепить", "wait 50"))
        assertTrue(UiSteps.texts(activity).containsAll(listOf("Галерея", "Выбрать фото", "Фото", "Видео", "Файл", "Геопозиция")))
        UiSteps.run(activity, listOf("tap Файл"))
        // Peeking leaves the started intent queued while its action and MIME filter are checked.
        val pick = shadowOf(activity).peekNextStartedActivity()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertArrayEquals(arrayOf("*/*"), pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        // Six Cyrillic characters, which take 12 bytes in UTF-8, the size asserted below.
        val file = java.io.File(activity.filesDir, "notes.txt").apply { writeText("привет") }
        UiSteps.run(activity, listOf("pick " + file.path))
        waitFor(activity, "notes.txt")
        // single() fails unless exactly one message was sent.
        val sent = kotlinx.coroutines.runBlocking { alice.fetchMessages(bobId) }.single().attachment!!
        assertEquals("notes.txt" to 12L, sent.name to sent.size)
        // CopyUriToFile's copy is the cache's file of the sent attachment: its bubble needs no download.
        assertEquals("привет", ChatMediaManager(activity, alice).fileFor(sent).readText())
    }

    /** Фото picks several photos: they go as one album (AlbumPhotoPicker); a file over 25 MB is refused before any upload. */
    @Test
    fun photosPickedTogetherGoAsOneAlbumAndAFileOver25MbIsRefused() {
        standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val bobId = alice.callApi("users/bob").getString("id")
        val activity = showChat(alice, bobId, "bob")
        // Two 100-byte files, far under the 25 MB limit, are picked together in one step.
        val photos = listOf("a.jpg", "b.png").map { java.io.File(activity.filesDir, it).apply { writeBytes(ByteArray(100) { 7 }) } }
        UiSteps.run(activity, listOf("tap Прикрепить", "wait 50", "tap Фото", "pick " + photos.joinToString(" ") { it.path }))
        // Polls up to 100 times, waiting 50 ms each time, until the server holds a message.
        for (i in 0 until 100) {
            if (alice.requestJson("messages?peer_id=$bobId").getJSONArray("messages").length() > 0) break
            UiSteps.run(activity, listOf("wait 50"))
        }
        val message = alice.requestJson("messages?peer_id=$bobId").getJSONArray("messages").getJSONObject(0)
        // Both names sit in the one message's album, in pick order.
        assertEquals(listOf("a.jpg", "b.png"), List(2) { message.getJSONArray("album").getJSONObject(it).getString("name") })
        val big = java.io.File(activity.filesDir, "big.bin")
        // setLength makes the file 26,214,401 bytes, one more than 25 × 1024 × 1024, without
        // writing any contents.
        java.io.RandomAccessFile(big, "rw").use { it.setLength(25L * 1024 * 1024 + 1) }
        UiSteps.run(activity, listOf("tap Прикрепить", "wait 50", "tap Файл", "pick " + big.path))
        waitFor(activity, "Максимальный размер файла — 25 МБ")
        // The count stays at 1, the album alone.
        assertEquals(1, alice.requestJson("messages?peer_id=$bobId").getJSONArray("messages").length())
    }

    /** The sheet's gallery: a tap on a photo's tile (below the header) hands onPick its Uri. */
    @Test
    fun aGalleryTileHandsItsPhotoToOnPick() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val picked = ArrayList<Any?>()
        // Four Uris of files that do not exist; only the first one is expected back.
        val photos = StateFactory.mutableStateOf(List(4) { Uri.parse("file:///nothing/$it.jpg") })
        val view = ComposeHostView(activity)
        view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
            MediaPickerScreen(photos, activity.contentResolver, Theme.colors(c as DialogScope), object : SuspendFunction1, Function {
                override fun invoke(arg: Any?): Any? = picked.add(arg)
            }, UiCallback { }, false, UiCallback { }, UiCallback { }, UiCallback { }, UiCallback { }).invoke(ColumnScopes.INSTANCE, c, 0)
            null
        }, true))
        activity.setContentView(view)
        UiSteps.run(activity, listOf("wait 50"))
        val header = UiSteps.visible(activity).first { it.text == "Галерея" }
        // Aims 40 dp below the header's middle, converted to pixels by density, where the first
        // tile is expected to be.
        val y = header.y + header.height / 2f + 40f * activity.resources.displayMetrics.density
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, header.x + 10f, y, 0))
        // A down and an up 50 ms apart at the same point make a tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, header.x + 10f, y, 0))
        assertEquals(listOf(Uri.parse("file:///nothing/0.jpg")), picked)
    }

    private fun waitFor(activity: Activity, text: String) = UiSteps.awaitTexts(activity) { text in it }
}
