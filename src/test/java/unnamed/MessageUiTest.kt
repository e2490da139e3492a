/*
 * Composes one message bubble and linkifyText for the same text, then checks the bubble's texts
 * and the linked text's single span. The ChatMessage is outgoing with a "failed" status, a reply
 * quote, an edit flag and two equal reactions, and the bubble gets "bob" as the peer name.
 */
package unnamed

import com.galvivex.salom.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The first commit's bubble (MessageUiKt.messageBubble) and its linked text (linkifyText). */
@RunWith(RobolectricTestRunner::class)
class MessageUiTest {
    @Test
    fun aBubbleShowsItsReplyTextTimeAndStatusAndLinksOnlyHostUrls() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val client = ApiClient(activity)
        // The text holds a www address followed by ")." and a URL carrying user info.
        val text = "см. www.example.org/a). и http://u:p@example.org"
        val message = ChatMessage(text, true, "12:00", 5L, null, "failed", 4L, null, "вопрос", true, null, null, "👍", "👍", null)
        var rich: RichText? = null
        val view = ComposeHostView(activity)
        view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
            val composer = c as DialogScope
            rich = MessageUiKt.linkifyText(text, composer)
            MessageUiKt.messageBubble(message, 300f, ChatMediaManager(activity, client), AudioPlayerController(activity, client), false,
                null, null, "bob", null, null, null, null, composer, 0, 0, 0x20 or 0x40 or 0x100 or 0x200 or 0x800)
            null
        }, true))
        activity.setContentView(view)
        // The wait lets composition and layout settle before the texts are read.
        UiSteps.run(activity, listOf("wait 50"))
        // The reply quote falls back to peerName; equal reactions are counted.
        assertTrue(UiSteps.texts(activity).toString(), UiSteps.texts(activity).containsAll(
            listOf("bob", "вопрос", text, "12:00", "Не отправлено", "изменено", "👍 2")))
        // Trailing punctuation and the unbalanced ")" stay text; a URL with user info is no link.
        assertEquals(text, rich!!.text)
        // single() fails unless there is exactly one span, so the URL with user info produced no
        // link.
        val link = rich!!.spans.single()
        assertEquals("https://www.example.org/a", (link.item as UrlSpan).url)
        assertEquals("www.example.org/a", text.substring(link.start, link.end))
    }
}
