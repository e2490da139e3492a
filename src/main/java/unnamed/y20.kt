package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The post composer's send button: the text goes as a comment of the open post (POST
 * channel-posts/{id}/comments) or as a post of the open channel (POST channels/{id}/posts); then
 * the composer closes and the list reloads. A post with a picked file uploads it (POST
 * channels/{id}/media-posts/{kind}, the text as its caption). Nothing sends while both are empty.
 */
class y20(
    @JvmField val scope: CoroutineScope,
    @JvmField val client: ApiClient,
    @JvmField val mediaManager: ChatMediaManager,
    @JvmField val commentsPostId: p92<*>,
    @JvmField val openChannelId: p92<*>,
    @JvmField val postText: p92<*>,
    @JvmField val showComposer: p92<*>,
    @JvmField val busy: p92<*>,
    @JvmField val pendingRecording: p92<*>,
    @JvmField val channels: p92<*>,
    @JvmField val endReached: p92<*>,
    @JvmField val loading: p92<*>,
    @JvmField val errorMessage: p92<*>,
    @JvmField val page: Scheduler,
    @JvmField val reloadKey: Scheduler,
) : TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any {
        Buttons.textButton({
            if ((postText.getValue() as String).isNotBlank() || pendingRecording.getValue() != null) {
                ChannelScreens.startLoading(scope, busy, errorMessage, compiledBlock { send() })
            }
            Unit
        }, "Отправить", composer as DialogScope)
        return Unit
    }

    suspend fun send() {
        val postId = commentsPostId.getValue() as String?
        val file = pendingRecording.getValue() as Attachment?
        if (postId == null && file != null) {
            val caption = (postText.getValue() as String).trim()
            if (caption.length > 400) throw ApiException("Подпись может содержать до 400 символов")
            val request = client.authorizedRequest("channels/" + openChannelId.getValue() + "/media-posts/" + file.mediaKind +
                "?name=" + java.net.URLEncoder.encode(file.name, "UTF-8"))
                .header("X-Salom-Caption", android.net.Uri.encode(caption))
                .post(mediaManager.fileFor(file).asRequestBody()).build()
            client.execute(request, "Не удалось отправить вложение") {}
            postText.setValue("")
            ChannelScreens.dismissDialog(showComposer, pendingRecording, scope, mediaManager)
            ChannelScreens.resetChannelList(page, channels, endReached, loading, reloadKey)
            return
        }
        val path = if (postId != null) "channel-posts/$postId/comments" else "channels/" + openChannelId.getValue() + "/posts"
        val body = JSONObject().put("text", (postText.getValue() as String).trim())
        suspendCoroutineUninterceptedOrReturn<Any?> { ChannelScreens.request(client, path, "POST", body, it) }
        postText.setValue("")
        ChannelScreens.dismissDialog(showComposer, pendingRecording, scope, mediaManager)
        ChannelScreens.resetChannelList(page, channels, endReached, loading, reloadKey)
    }
}
