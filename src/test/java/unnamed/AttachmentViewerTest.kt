/*
 * Tests the attachment viewer against a StandInServer. A file is uploaded from one account to the
 * other through the attachments endpoint and parsed with parseAttachment. It is then shown either
 * by showViewer, which hosts AttachmentUtils.AttachmentItem alone in a BaseActivity, or from
 * MainActivity's chat. Each test waits with UiSteps.awaitTexts for a text that appears only once
 * download and rendering are done, then compares the visible texts in order. The last test calls
 * detectAttachmentKind directly to show how the MIME type and then the file name pick a kind.
 */
package unnamed

import android.content.Intent
import com.galvivex.salom.DevicePdfRenderer
import com.galvivex.salom.MainActivity
import com.galvivex.salom.UiSteps
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The attachment viewer: a markdown file sent in a chat, opened from its bubble, and its choice of viewer by type. */
@RunWith(RobolectricTestRunner::class)
class AttachmentViewerTest {
    @get:Rule
    val standIn = StandInServer()

    /** The viewer (AttachmentUtils.AttachmentItem) of attachment as account sees it, in an activity of its own. */
    private fun showViewer(attachment: Attachment, account: ChatClient): BaseActivity {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val view = ComposeHostView(activity)
        view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
            AttachmentUtils.AttachmentItem(attachment, ChatMediaManager(activity, account), CallActions { }, c as DialogScope, 0)
            null
        }, true))
        activity.setContentView(view)
        return activity
    }

    @Test
    fun aSentMarkdownFileOpensInTheViewerWithItsHeadingsAndBullets() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        // The fenced block's # line must be shown as it is, not as a heading.
        val body = "# Планы\n- хлеб\n```\n# не заголовок\n```\nконец".toByteArray().toRequestBody()
        // Uploads straight to attachments with the peer and name in the query; the JSON answer is
        // what parseAttachment reads.
        val sent = alice.uploadClient.newCall(alice.authorizedRequest("attachments?peer_id=${bob.deviceId}&name=notes.md").post(body).build())
            .execute().use { JSONObject(it.body.string()) }
        val attachment = parseAttachment(sent)
        val activity = showViewer(attachment, bob)
        // конец is the file's last line, so once it is shown the whole file has rendered.
        UiSteps.awaitTexts(activity) { "конец" in it }
        // The heading loses its #, the dash becomes a bullet character, and the fenced line keeps
        // its #.
        assertEquals(listOf("notes.md", "Планы", "\u2022 хлеб", "# не заголовок", "конец"), UiSteps.texts(activity))
    }

    /** From the app's start: the chat's bubble of a file opens it in the viewer. */
    @Test
    fun aChatBubbleWithAFileOpensTheViewer() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val sent = alice.uploadClient.newCall(alice.authorizedRequest("attachments?peer_id=${bob.deviceId}&name=notes.md")
            .post("# Планы\nконец".toByteArray().toRequestBody()).build()).execute().use { JSONObject(it.body.string()) }
        // Sends a message carrying the uploaded attachment, so the chat shows a file bubble.
        alice.callApi("messages", "POST", JSONObject().put("recipient_id", bob.deviceId).put("attachment_id", parseAttachment(sent).id))
        // peer_id in the launch intent makes MainActivity open straight into the chat with the
        // sender.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)).setup().get()
        fun await(text: String) = UiSteps.awaitTexts(activity) { text in it }
        await("notes.md")
        UiSteps.run(activity, listOf("tap notes.md"))
        await("конец")
        // takeLast(3) skips the chat's own texts shown before the viewer's.
        assertEquals(listOf("notes.md", "Планы", "конец"), UiSteps.texts(activity).takeLast(3))
    }

    /** A PDF's pages (BackgroundWorkCoroutine 3's count), each rendered (BitmapFileLoader) into ComposeLambda's page view, "N / M" under it. */
    @Test
    @Config(shadows = [DevicePdfRenderer::class, DevicePdfRenderer.Page::class])
    fun aPdfShowsEachPageInItsPageView() {
        // The class's Config installs DevicePdfRenderer and its Page as shadows for this test
        // only.
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val sent = alice.uploadClient.newCall(alice.authorizedRequest("attachments?peer_id=${bob.deviceId}&name=doc.pdf")
            .post(TWO_PAGES.toByteArray().toRequestBody()).build()).execute().use { JSONObject(it.body.string()) }
        val activity = showViewer(parseAttachment(sent), bob)
        // 2 / 2 appears only once the second page's view is shown.
        UiSteps.awaitTexts(activity) { "2 / 2" in it }
        assertEquals(listOf("doc.pdf", "1 / 2", "2 / 2"), UiSteps.texts(activity))
    }

    @Test
    fun aFileTheServerDoesNotHaveShowsItsErrorWithARetry() {
        val bob = standIn.signUp("bob@example.org", "bob")
        // A random id the server never issued, so the download fails.
        val missing = Attachment(java.util.UUID.randomUUID().toString(), "gone.txt", "text/plain", 5L, "file", 0L)
        val activity = showViewer(missing, bob)
        UiSteps.awaitTexts(activity) { "Повторить" in it }
        // Besides the error text, retry and open-elsewhere buttons are offered.
        assertEquals(listOf("gone.txt", "Не удалось скачать файл. Проверь интернет и повтори", "Повторить", "Открыть в другом приложении"), UiSteps.texts(activity))
    }

    /** A file the viewer can't read opens in another app (DispatchLambda 0), handed over by an ACTION_VIEW intent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFileThatDoesNotRenderOpensInAnotherApp() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        // Bytes that are not an image, under a .jpg name, so rendering fails and the
        // open-elsewhere button appears.
        val sent = alice.uploadClient.newCall(alice.authorizedRequest("attachments?peer_id=${bob.deviceId}&name=bad.jpg")
            .post("not a photo".toByteArray().toRequestBody()).build()).execute().use { JSONObject(it.body.string()) }
        val activity = showViewer(parseAttachment(sent), bob)
        UiSteps.awaitTexts(activity) { "Открыть в другом приложении" in it }
        UiSteps.run(activity, listOf("tap Открыть в другом приложении"))
        var intent: Intent? = null
        // Polls up to 150 times, sleeping 20 ms and running a 50 ms wait on each pass, until the
        // application records a started activity.
        for (i in 0 until 150) {
            intent = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
            if (intent != null) break
            Thread.sleep(20)
            UiSteps.run(activity, listOf("wait 50"))
        }
        // image/jpeg can only come from the name, since toRequestBody() here sets no content type.
        assertEquals(listOf(Intent.ACTION_VIEW, "image/jpeg", "bad.jpg"), listOf(intent!!.action, intent.type, intent.getStringExtra(Intent.EXTRA_TITLE)))
    }

    @Test
    fun theViewerFollowsTheTypeAndThenTheExtension() {
        fun kind(mime: String, name: String) = AttachmentUtils.detectAttachmentKind(Attachment("a", name, mime, 1L, "file", 0L))
        // The parameter after the semicolon does not stop text/plain from matching, and the
        // upper-case .MD still gives markdown.
        assertEquals(AttachmentKind.MARKDOWN, kind("text/plain; charset=utf-8", "notes.MD"))
        assertEquals(AttachmentKind.TEXT, kind("text/plain", "notes.txt"))
        // A generic type leaves the extension to decide, so .heic is a photo.
        assertEquals(AttachmentKind.PHOTO, kind("application/octet-stream", "cat.heic"))
        // The PDF type is enough without any extension.
        assertEquals(AttachmentKind.PDF, kind("application/pdf", "doc"))
        // SVG and zip map to no viewer kind.
        assertNull(kind("image/svg+xml", "logo.svg"))
        assertNull(kind("application/zip", "a.zip"))
    }

    /**
     * Objects 3 and 4 are the pages, each 200 by 300 points, listed as the Kids of object 2.
     */
    companion object {
        /** A PDF of two empty pages. */
        val TWO_PAGES = """%PDF-1.4
1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj
2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj
3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >> endobj
4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >> endobj
trailer << /Root 1 0 R >>
%%EOF
"""
    }
}
