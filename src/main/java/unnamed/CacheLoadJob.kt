/*
 * Bundles six unrelated suspend jobs into one class, choosing among them by an integer kind that
 * is fixed by whichever public constructor built the object. Each constructor fills only the
 * fields its own job reads, and each job force-unwraps exactly those fields. The jobs poll a
 * contact's online status, build and store an outgoing message, drive drag gestures, collect
 * conversation events, send a message, and download an attachment. They report results by writing
 * to the Compose MutableState holders passed in. Most of them rethrow CancellationException so
 * that coroutine cancellation still propagates.
 */
package unnamed

import androidx.compose.runtime.MutableState as ValueHolder
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * kind is the dispatch tag read by run: values 0 through 4 select the first five jobs, and any
 * other value, including 5, falls through to downloadCall.
 */
class CacheLoadJob private constructor(
    private val kind: Int,
    private val client: ChatClient? = null,
    private val contact: Contact? = null,
    private val conversation: Conversation? = null,
    private val presence: Presence? = null,
    private val pausedState: ValueHolder<Boolean>? = null,
    private val onlineState: ValueHolder<Boolean>? = null,
    private val attachment: Attachment? = null,
    private val mediaRepository: MediaRepository? = null,
    private val messageStore: MessageStore? = null,
    private val messageId: String? = null,
    private val text: String? = null,
    private val format: String? = null,
    private val replyTo: ReplyTarget? = null,
    private val outerScope: CoroutineScope? = null,
    private val replyState: ValueHolder<ChatMessage?>? = null,
    private val messagesState: ValueHolder<List<ChatMessage>>? = null,
    private val inputState: ValueHolder<String>? = null,
    private val errorState: ValueHolder<String?>? = null,
    private val gestureScope: GestureScope? = null,
    private val dragNode: DragNode? = null,
    private val dragConfig: DragConfig? = null,
    private val dragCallbacks: DragCallbacks? = null,
    private val dragHandler: DragHandler? = null,
    private val releaseHandler: DragHandler? = null,
    private val axis: DragAxis? = null,
    private val progressTarget: ProgressTarget? = null,
    private val fileState: ValueHolder<File?>? = null,
    private val failedState: ValueHolder<Boolean>? = null,
    private val loadingState: ValueHolder<Boolean>? = null,
    private val progressState: ValueHolder<Float?>? = null,
) {

    // Kind 0 is presence polling; pausedState decides whether any polling happens at all.
    constructor(
        client: ChatClient,
        contact: Contact,
        pausedState: ValueHolder<Boolean>,
        onlineState: ValueHolder<Boolean>,
        presence: Presence,
    ) : this(
        kind = 0,
        client = client,
        contact = contact,
        pausedState = pausedState,
        onlineState = onlineState,
        presence = presence,
    )

    // Kind 1 builds and saves an outgoing message; attachment and replyTo may be null, and the
    // matching message fields then stay empty.
    constructor(
        attachment: Attachment?,
        messageId: String,
        contact: Contact,
        text: String,
        replyTo: ReplyTarget?,
        mediaRepository: MediaRepository,
        messageStore: MessageStore,
    ) : this(
        kind = 1,
        attachment = attachment,
        messageId = messageId,
        contact = contact,
        text = text,
        replyTo = replyTo,
        mediaRepository = mediaRepository,
        messageStore = messageStore,
    )

    // Kind 2 handles gestures; the config, callbacks, both handlers and axis are passed through to
    // trackGesture unchanged.
    constructor(
        gestureScope: GestureScope,
        dragNode: DragNode,
        dragConfig: DragConfig,
        dragCallbacks: DragCallbacks,
        dragHandler: DragHandler,
        releaseHandler: DragHandler,
        axis: DragAxis,
    ) : this(
        kind = 2,
        gestureScope = gestureScope,
        dragNode = dragNode,
        dragConfig = dragConfig,
        dragCallbacks = dragCallbacks,
        dragHandler = dragHandler,
        releaseHandler = releaseHandler,
        axis = axis,
    )

    // Kind 3 collects conversation events; outerScope is only handed on to the collector.
    constructor(
        outerScope: CoroutineScope,
        client: ChatClient,
        conversation: Conversation,
        replyState: ValueHolder<ChatMessage?>,
        messagesState: ValueHolder<List<ChatMessage>>,
        inputState: ValueHolder<String>,
        errorState: ValueHolder<String?>,
    ) : this(
        kind = 3,
        outerScope = outerScope,
        client = client,
        conversation = conversation,
        replyState = replyState,
        messagesState = messagesState,
        inputState = inputState,
        errorState = errorState,
    )

    // Kind 4 sends text in the given format, replying to whatever message replyState holds when
    // the job runs.
    constructor(
        client: ChatClient,
        conversation: Conversation,
        text: String,
        format: String,
        replyState: ValueHolder<ChatMessage?>,
        messagesState: ValueHolder<List<ChatMessage>>,
        inputState: ValueHolder<String>,
        errorState: ValueHolder<String?>,
    ) : this(
        kind = 4,
        client = client,
        conversation = conversation,
        text = text,
        format = format,
        replyState = replyState,
        messagesState = messagesState,
        inputState = inputState,
        errorState = errorState,
    )

    // Kind 5 downloads an attachment and reports its progress to progressTarget.
    constructor(
        mediaRepository: MediaRepository,
        attachment: Attachment,
        progressTarget: ProgressTarget,
        fileState: ValueHolder<File?>,
        failedState: ValueHolder<Boolean>,
        loadingState: ValueHolder<Boolean>,
        progressState: ValueHolder<Float?>,
    ) : this(
        kind = 5,
        mediaRepository = mediaRepository,
        attachment = attachment,
        progressTarget = progressTarget,
        fileState = fileState,
        failedState = failedState,
        loadingState = loadingState,
        progressState = progressState,
    )

    // Only kinds 0 and 2 use scope, to check whether it is still active. saveCall returns the
    // stored message, and every other job yields Unit.
    suspend fun run(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> loadCall(scope)
            1 -> saveCall()
            2 -> observeCall(scope)
            3 -> restoreCall()
            4 -> fetchCall()
            else -> downloadCall()
        }
    }

    private suspend fun loadCall(scope: CoroutineScope) {
        val client = client!!
        val contact = contact!!
        val onlineState = onlineState!!
        val presence = presence!!
        // While paused, the job suspends until it is cancelled, so the polling loop below never
        // starts.
        if (pausedState!!.value) {
            awaitCancellation()
        }
        // Polls the contact's online status once a second while the scope is active.
        while (scope.isActive) {
            try {
                // The status check runs on the IO dispatcher so the caller's dispatcher is not
                // blocked.
                val online = withContext(Dispatchers.IO) { client.isOnline(contact.id) }
                showOnlineStatus(onlineState, presence, online)
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (e: Exception) {
                // Any other failure is shown as offline, and polling carries on at the next tick.
                showOnlineStatus(onlineState, presence, false)
            }
            // delay is also a cancellation point, so cancelling the scope ends the loop here even
            // between checks.
            delay(1_000)
        }
    }

    // Returns the message object only after it has been persisted.
    private suspend fun saveCall(): OutgoingMessage {
        val contact = contact!!
        val replyTo = replyTo
        val attachment = attachment
        // The attachment is prepared first, and its location string becomes the media field;
        // without an attachment that field is null.
        val prepared = if (attachment == null) null else mediaRepository!!.prepare(attachment)
        // Fields in order are id, contact id, text, current time in milliseconds, media location,
        // reply id, reply author and reply preview. Reply id and preview are null without a reply
        // target. The author is a fixed label when the target is the user's own message and
        // otherwise falls back to the contact's name, even with no target.
        val message = OutgoingMessage(
            messageId!!,
            contact.id,
            text!!,
            System.currentTimeMillis(),
            if (prepared != null) prepared.location().toString() else null,
            replyTo?.id,
            if (replyTo != null && replyTo.isMine) "\u0412\u044b" else contact.name,
            if (replyTo != null) replyPreview(replyTo) else null,
        )
        val messageStore = messageStore!!
        // Saving runs on IO, and nothing here catches its failure, so it propagates to the caller
        // of run.
        withContext(Dispatchers.IO) { messageStore.save(message) }
        return message
    }

    // Runs the gesture loop until it is cancelled. It then cancels any running drag task, and it
    // swallows the cancellation while the given scope is still active, so only cancellation of
    // that scope ends the job with an exception.
    private suspend fun observeCall(scope: CoroutineScope) {
        val dragNode = dragNode!!
        try {
            val dragState = dragNode.dragState
            // One tracker is created per job and passed to every gesture in the loop.
            val tracker = MotionTracker()
            gestureScope!!.forEachGesture {
                trackGesture(releaseHandler, tracker, dragState, dragConfig, axis, dragHandler, dragCallbacks)
            }
        } catch (cancel: CancellationException) {
            // Cancels the drag task that is still running, if there is one, with DragCancellation
            // as the cause.
            dragNode.activeTask?.cancel(DragCancellation)
            if (!scope.isActive) {
                throw cancel
            }
        }
    }

    private suspend fun restoreCall() {
        val client = client!!
        try {
            // Subscribes with the pattern "*" and passes every event to a collector that shares
            // this job's state holders; the call suspends for as long as the flow keeps emitting.
            client.observeEvents("*").collect(
                ConversationEventCollector(
                    outerScope!!,
                    client,
                    conversation!!,
                    replyState!!,
                    messagesState!!,
                    inputState!!,
                    errorState!!,
                )
            )
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown first because the next catch takes Throwable and would
            // otherwise swallow it.
            throw cancel
        } catch (e: Throwable) {
            // Any other failure ends the observation and sets the error text.
            errorState!!.value = e.message
        }
    }

    // Sends, appends the returned message to the list, clears the input and reply, then confirms
    // the send; a failure at any step writes its message to errorState.
    private suspend fun fetchCall() {
        val client = client!!
        val replyState = replyState!!
        val conversationId = conversation!!.id
        try {
            val text = text
            val format = format
            // The reply id is read before sending, so a reply chosen while the request is in
            // flight does not apply to this message.
            val replyId = replyState.value?.id
            val message = withContext(Dispatchers.IO) {
                client.sendMessage(text!!, format!!, replyId, conversationId)
            }
            val messagesState = messagesState!!
            // The list is replaced rather than mutated, so the state holder sees a new value and
            // its observers update.
            messagesState.value = messagesState.value + message
            inputState!!.value = ""
            replyState.value = null
            // Confirmation comes after the UI update; if it fails, the message stays in the list
            // and only errorState is set.
            withContext(Dispatchers.IO) { client.confirmSent(message.id, conversationId) }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            errorState!!.value = e.message
        }
    }

    // Downloads the attachment into fileState while forwarding progress, and marks failedState on
    // an ordinary failure.
    private suspend fun downloadCall() {
        val progressState = progressState!!
        val loadingState = loadingState!!
        try {
            try {
                val fileState = fileState!!
                val progressTarget = progressTarget
                // fileState is written only when download returns; each progress value goes
                // straight to progressTarget.
                fileState.value = mediaRepository!!.download(attachment!!) { progress ->
                    progressTarget!!.onProgress(progress)
                }
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (e: Exception) {
                failedState!!.value = true
            }
        } finally {
            // The finally block runs on success, failure and cancellation alike, so loading is
            // always cleared and progress reset to null.
            loadingState.value = false
            progressState.value = null
        }
    }
}
