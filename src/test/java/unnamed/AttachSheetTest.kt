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
        val bobId = alice.callApi("users/bob").getString("id")
        val activity = showChat(alice, bobId, "bob")
        UiSteps.run(activity, listOf("tap Прикрепить", "wait 50"))
        assertTrue(UiSteps.texts(activity).containsAll(listOf("Галерея", "Выбрать фото", "Фото", "Видео", "Файл", "Геопозиция")))
        UiSteps.run(activity, listOf("tap Файл"))
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertArrayEquals(arrayOf("*/*"), pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        val file = java.io.File(activity.cacheDir, "notes.txt").apply { writeText("привет") }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor(activity, "Файл")
        val sent = kotlinx.coroutines.runBlocking { alice.fetchMessages(bobId) }.single().attachment!!
        assertEquals("Файл" to 12L, sent.name to sent.size)
    }

    /** The sheet's gallery: a tap on a photo's tile (below the header) hands onPick its Uri. */
    @Test
    fun aGalleryTileHandsItsPhotoToOnPick() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val picked = ArrayList<Any?>()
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
        val y = header.y + header.height / 2f + 40f * activity.resources.displayMetrics.density
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, header.x + 10f, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, header.x + 10f, y, 0))
        assertEquals(listOf(Uri.parse("file:///nothing/0.jpg")), picked)
    }

    private fun waitFor(activity: Activity, text: String) {
        for (i in 0 until 100) {
            if (text in UiSteps.texts(activity)) return
            UiSteps.run(activity, listOf("wait 50"))
        }
        throw AssertionError("$text not shown: " + UiSteps.texts(activity))
    }
}
