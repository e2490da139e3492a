/*
 * Submits the channel composer in one coroutine. It reads the parent post id, channel id,
 * attachment and text from the state holders, then either POSTs the text as JSON or obtains the
 * attachment's file and uploads it as a media post. invokeSuspend is a state machine over label: 0
 * starts, 1 resumes after the text POST, 2 resumes with the prepared file, and 3 resumes after the
 * upload. The client, channelId, attachment and caption fields carry values across the
 * file-preparation suspension and are cleared before the upload. Each path that completes then
 * dismisses the composer dialog and resets the feed list, in that order.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/**
 * Sends the composed channel post or comment, uploading the attached file when there is one,
 * then resets the composer and reloads the feed.
 */
class ChannelMediaUploader(
    val apiClient: ApiClient,
    val attachmentFiles: ChatMediaManager,
    val parentPostIdState: p92<Any?>,
    val channelIdState: p92<Any?>,
    val attachmentState: p92<Any?>,
    val textState: p92<Any?>,
    val draftState: p92<Any?>,
    val scope: CoroutineScope,
    val feedState: Scheduler,
    val feedItemsState: p92<Any?>,
    val feedCursorState: p92<Any?>,
    val feedLoadingState: p92<Any?>,
    val feedVersionState: Scheduler,
    completion: mf0?
) : xg3(1, completion), oa1 {
    /**
     * Set only on the attachment path, and only so that the label 2 resume can rebuild the upload
     * request after obtainFile suspends.
     */
    var client: ApiClient? = null
    var channelId: String? = null
    var attachment: Attachment? = null
    var caption: String? = null
    var label: Int = 0

    /**
     * Builds a fresh instance bound to the same state holders with label 0; invoke runs that new
     * instance rather than this one.
     */
    override fun create(completion: mf0): mf0 {
        return ChannelMediaUploader(
            apiClient, attachmentFiles, parentPostIdState, channelIdState, attachmentState, textState, draftState,
            scope, feedState, feedItemsState, feedCursorState, feedLoadingState, feedVersionState, completion
        )
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as mf0) as ChannelMediaUploader).invokeSuspend(Unit)
    }

    /**
     * Each suspension point sets label before its call, so a resume enters the matching branch;
     * any label other than 0 to 3 is reported as a resume before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        val attachmentFiles = this.attachmentFiles
        val unit = Unit
        val attachmentState = this.attachmentState
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var caption: String? = null
        var attachment: Attachment? = null
        var channelId: String? = null
        var client: ApiClient? = null
        var uploadFile = false
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(outcome)
            } else if (label != 2) {
                if (label != 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(outcome)
            } else {
                caption = this.caption
                attachment = this.attachment
                channelId = this.channelId
                client = this.client
                ResultKt.throwOnFailure(outcome)
                // On this resume the result is the prepared File, so control goes straight on to
                // the upload step.
                uploadFile = true
            }
        } else {
            ResultKt.throwOnFailure(outcome)
            val parentPostId = parentPostIdState.getValue() as String?
            val channelIdState = this.channelIdState
            // Replies go to the parent post's comments, everything else to the channel's posts.
            val path = if (parentPostId != null) Strings.concat("channel-posts/", parentPostId, "/comments")
                else Strings.concat("channels/", channelIdState.getValue() as String?, "/posts")
            attachment = attachmentState.getValue() as Attachment?
            client = apiClient
            val textState = this.textState
            if (attachment == null) {
                val body = JSONObject().put("text", textState.getValue() as String?)
                this.label = 1
                // label 1 is set first so that a suspended POST resumes in the label 1 branch,
                // which only checks for failure and then runs the reset steps.
                if (ChannelScreens.request(client, path, "POST", body, this) === suspended) {
                    return suspended
                }
            } else {
                // The caption limit is checked before any file work; for example, 401 characters
                // throws ApiException, so nothing is sent and the composer is not reset.
                if ((textState.getValue() as String).length > 400) {
                    throw ApiException("Подпись может содержать до 400 символов")
                }
                channelId = channelIdState.getValue() as String?
                if (channelId == null) {
                    Failures.illegalState("Required value was null.")
                    return null
                }
                caption = textState.getValue() as String?
                this.client = client
                this.channelId = channelId
                this.attachment = attachment
                this.caption = caption
                // The values were copied into fields and label set to 2 because obtainFile may
                // suspend; the label 2 branch restores them from these fields.
                this.label = 2
                val prepared = suspendCall(this) { attachmentFiles.obtainFile(attachment) }
                if (prepared === suspended) {
                    return suspended
                }
                outcome = prepared
                uploadFile = true
            }
        }
        if (uploadFile) {
            val file = outcome as File
            // The fields are cleared once they are no longer needed across a suspension; the local
            // variables still hold the values used to build the request.
            this.client = null
            this.channelId = null
            this.attachment = null
            this.caption = null
            this.label = 3
            val sender = client!!
            val mediaKind = attachment!!.mediaKind
            // The name goes into the query string, so it is form-encoded as UTF-8; for example, a
            // space becomes '+'.
            val encodedName = URLEncoder.encode(attachment.name, "UTF-8")
            val builder = sender.authorizedRequest(
                StringBuilder("channels/").append(channelId).append("/media-posts/").append(mediaKind).append("?name=").append(encodedName).toString()
            )
            // The caption travels in a header, so it is URI-encoded.
            val encodedCaption = Uri.encode(caption)
            builder.header("X-Salom-Caption", encodedCaption)
            // The raw file content is sent as the POST body, while the name and kind travel in the
            // URL.
            builder.method("POST", file.asRequestBody())
            val response = suspendCall(this) { sender.execute(builder.build(), "Не удалось отправить вложение") {} }
            if ((if (response !== suspended) unit else response) === suspended) {
                return suspended
            }
        }
        // Reached after the text POST or the upload succeeds; a thrown failure at any earlier step
        // skips both the dismissal and the feed reset.
        ChannelScreens.dismissDialog(draftState, attachmentState, scope, attachmentFiles)
        ChannelScreens.resetChannelList(feedState, feedItemsState, feedCursorState, feedLoadingState, feedVersionState)
        return unit
    }
}
