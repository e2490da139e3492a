/*
 * A set of suspend helpers for screens and background work that keep no state of their own: each
 * takes the state holders, clients or managers it acts on as parameters and writes results or
 * error text into Compose MutableState values instead of returning them. Most network helpers
 * follow one pattern: clear or keep the error, call the client, rethrow CancellationException so
 * cancelling the caller still propagates, and turn any other exception into a fixed user-facing
 * message. Other members drive update checks and download watching, a call timer, a frame loop,
 * scroll-into-view animation and sharing of a Float state flow. State shared across calls lives in
 * the passed objects, such as UpdateManager's status, checkJob, downloadJob and lastCheckedAt.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.widget.Toast
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.viewModelScope
import com.galvivex.salom.LiveLocationService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer

class SalomActions
{
    // The error is cleared before the fetch so a message from an earlier failed attempt does not
    // stay on screen. The opt getters return defaults for missing keys, so a partial response
    // still updates both fields without throwing.
    public suspend fun loadAccount(api: AccountApi, error: MutableState<String?>, googleLinked: MutableState<Boolean>, email: MutableState<String>) {
        error.value = null
        try {
            val json = api.fetchAccount()
            googleLinked.value = json.optBoolean("google_linked")
            email.value = json.optString("email")
        } catch (e: CancellationException) {
            // Rethrown before the general catch, which would otherwise turn a cancelled scope into
            // an error message; the same ordering is repeated in the helpers below.
            throw e
        } catch (e: Exception) {
            error.value = "Не удалось загрузить аккаунт."
        }
    }

    public suspend fun loadDevices(error: MutableState<String?>, client: ApiClient, devices: MutableState<JSONArray?>) {
        // This one message covers both a non-404 ApiException and any other exception.
        val failure = "Не удалось загрузить устройства."
        error.value = null
        try {
            devices.value = client.fetchDevices()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // 404 means the server does not offer the device list yet
            error.value = if (e.code == 404) "Список появится после обновления сервера." else failure
        } catch (e: Exception) {
            error.value = failure
        }
    }

    // The Nothing return type means this only ends by an exception, usually cancellation of the
    // scope.
    public suspend fun InputScope.trackInput(onEvent: (Any?) -> Unit, config: InputConfig, state: InputState): Nothing =
        coroutineScope { handleInput(this@trackInput, onEvent, config, state) }

    public suspend fun snapTo(target: Any?, state: SnapState, spec: MutableState<SnapSpec>, onSnap: MutableState<((Any?) -> Unit)?>) {
        // Returns early when the target is already current, so no animation runs and onSnap is not
        // invoked.
        if (target == state.current.value) return
        state.animateTo(target, spec.value)
        // Reached only after animateTo completes; if the animation is cancelled, the callback
        // never gets the offset.
        onSnap.value?.invoke(state.offset())
    }

    public suspend fun checkForUpdate(manager: UpdateManager) {
        val status = manager.status
        try {
            val info = withContext(Dispatchers.IO) { manager.fetchUpdateInfo() }
            var workId: UUID? = null
            // The ordinal picks the outcome: 0 records up to date with a wall-clock timestamp, 1
            // starts a download on IO and uses the status it returns, 2 marks an update as
            // available and 3 as required. startDownload reports its work id through the callback,
            // which is read after the status is set.
            val next: UpdateStatus = when (resolveUpdateAction(manager.versionCode, manager.versionName, Build.VERSION.SDK_INT, info).ordinal) {
                0 -> UpToDate(System.currentTimeMillis())
                1 -> withContext(Dispatchers.IO) { manager.startDownload(info) { workId = it } }
                2 -> UpdateAvailable(info)
                3 -> UpdateRequired(info)
                else -> throw NoWhenBranchMatchedException()
            }
            status.value = next
            val id = workId
            if (id != null) {
                // Any earlier watcher is cancelled first, so only one coroutine collects download
                // progress. The new one runs in viewModelScope, so it outlives this check's
                // coroutine.
                manager.downloadJob?.cancel()
                manager.downloadJob = manager.viewModelScope.launch { watchDownload(manager, id, info) }
            }
            manager.lastCheckedAt = SystemClock.elapsedRealtime()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure the check time is reset to 0 instead of the current time, and the status
            // becomes CheckFailed.
            manager.lastCheckedAt = 0L
            status.value = CheckFailed()
        } finally {
            // Runs on success, failure and cancellation alike, so checkJob never keeps pointing at
            // a finished check.
            manager.checkJob = null
        }
    }

    public suspend fun CoroutineScope.watchDownload(manager: UpdateManager, workId: UUID, info: UpdateInfo) {
        // Collection runs until the enclosing scope is cancelled, and each WorkInfo update is
        // handed to the manager together with that scope.
        manager.workManager.getWorkInfoByIdFlow(workId).collect { workInfo ->
            manager.onDownloadProgress(workInfo, info, this@watchDownload)
        }
    }

    public suspend fun ProduceStateScope<Any?>.loadUri(resolver: ContentResolver, uri: Uri) {
        // The read runs on IO, and its result is then assigned to the produced state back on the
        // caller's context.
        value = withContext(Dispatchers.IO) { readUri(resolver, uri) }
    }

    public suspend fun captureScroll(callback: ScrollCaptureHandler, session: ScrollCaptureSession, rect: Rect, onReady: Consumer<Rect>) {
        // The Android Rect is copied edge by edge into an IntRect, and the captured area is
        // converted back for the consumer. If captureImage throws or is cancelled, onReady is
        // never called.
        val captured = callback.captureImage(session, IntRect(rect.left, rect.top, rect.right, rect.bottom))
        onReady.accept(captured.toAndroidRect())
    }

    public suspend fun watchConstraints(tracker: ConstraintTracker, spec: WorkDetails, stopReason: AtomicInteger, future: WorkFuture) {
        val reason = awaitStopReason(tracker, spec)
        // The reason is stored before the future is cancelled, so it is already set when the
        // cancellation is observed.
        stopReason.set(reason)
        future.cancel(true)
    }

    public suspend fun runConstrained(worker: ConstraintTrackingWorker, delegate: DelegateWorker, tracker: ConstraintTracker, spec: WorkDetails): Any? {
        return worker.d(delegate, tracker, spec)
    }

    public suspend fun CoroutineScope.animateIntoView(node: ScrollIntoViewNode, animator: ScrollAnimator, spec: ScrollSpec) {
        val job = coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            // The flag stays set for the whole scroll. The finally block clears it and
            // hasPendingScroll, then passes cancelAll the caught cancellation, or null when the
            // scroll completed and the requests were resumed.
            node.isAnimating = true
            node.scrollable.scroll(MutatePriority.Default) { node.animateScroll(animator, spec, job) }
            node.requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isAnimating = false
            node.requests.cancelAll(cancellation)
            node.hasPendingScroll = false
        }
    }

    public suspend fun runTimer(call: CallInfo?, connectedAt: MutableLongState, isMinimized: MutableState<Boolean>, duration: MutableState<String>) {
        // A connectedAt of 0 means the call is not yet timed, so the start is stamped only the
        // first time a connected status is seen, and reconnecting keeps counting from that first
        // stamp.
        if (call?.status == "connected" && connectedAt.longValue == 0L) {
            connectedAt.longValue = SystemClock.elapsedRealtime()
        }
        // An incoming or failed call forces the call view out of its minimized state.
        if (call?.status == "incoming" || call?.status == "failed") {
            isMinimized.value = false
        }
        // Refreshes once per second. Example: connectedAt 10 000 and elapsedRealtime 75 000 pass
        // 65 000 ms to formatDuration. The loop stops once connectedAt returns to 0, the status
        // leaves connected and reconnecting, or the coroutine is cancelled at delay.
        while (connectedAt.longValue != 0L && (call?.status == "connected" || call?.status == "reconnecting")) {
            duration.value = formatDuration(SystemClock.elapsedRealtime() - connectedAt.longValue)
            delay(1000L)
        }
    }

    public suspend fun downloadAttachment(media: MediaManager, attachment: Attachment, selected: MutableState<Attachment?>, menuTarget: MutableState<Attachment?>) {
        media.download(attachment)
        // Selection and menu are cleared only after download returns; if it throws, both stay set.
        selected.value = null
        menuTarget.value = null
    }

    public suspend fun savePhoto(media: MediaManager, attachment: Attachment, context: Context, error: MutableState<String?>) {
        try {
            media.saveToGallery(attachment)
            Toast.makeText(context, "Фото сохранено в галерею SALOM", Toast.LENGTH_SHORT).show()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "Не удалось сохранить фото"
        }
    }

    public suspend fun deleteMessage(client: ApiClient, message: ChatMessage, messages: MutableState<List<ChatMessage>>, error: MutableState<String?>) {
        try {
            client.deleteMessage(message.id, true)
            // The local list is filtered only after the server call succeeds, and every entry with
            // the same id is removed.
            messages.value = messages.value.filter { it.id != message.id }
        } catch (e: CancellationException) {
            throw e
        } catch (error2: Exception) {
            // A server ApiException shows its own message; any other exception, or an ApiException
            // without a message, shows the fallback text.
            error.value = (error2 as? ApiException)?.message ?: "Не удалось удалить сообщение"
        }
    }

    public suspend fun downloadAll(attachments: List<Attachment>, media: MediaManager) {
        // Downloads run one after another, and the first failure stops the rest and propagates to
        // the caller.
        for (attachment in attachments) {
            media.download(attachment)
        }
    }

    public suspend fun openMap(client: ApiClient, peerId: String, context: Context, result: MutableState<String?>) {
        try {
            val json = client.fetchLocation(peerId)
            // Missing coordinates are raised as ApiException so the catch below shows this text
            // instead of the generic one.
            if (json.isNull("latitude") || json.isNull("longitude")) throw ApiException("Собеседник ещё не поделился первой точкой")
            val lat = json.getDouble("latitude")
            val lon = json.getDouble("longitude")
            // Example: latitude 41.3 and longitude 69.2 give "geo:41.3,69.2?q=41.3,69.2", which
            // pins that point in the map app.
            val uri = Uri.parse("geo:$lat,$lon?q=$lat,$lon")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: CancellationException) {
            throw e
        } catch (error: Exception) {
            result.value = (error as? ApiException)?.message ?: "Не удалось открыть карту"
        }
    }

    public suspend fun sendSignal(client: ApiClient, callId: String, kind: String, payload: JSONObject): Any? {
        // The session is restored before every signal, and the body wraps kind and payload in one
        // JSON object.
        client.restoreSession()
        return client.callApi("calls/$callId/signal", "POST", JSONObject().put("kind", kind).put("payload", payload))
    }

    public suspend fun applyCommand(command: SharingCommand, upstream: Flow<Float>, shared: MutableStateFlow<Float>, initialValue: Float) {
        when (command) {
            // START collects upstream into shared until collectLatest in runSharing cancels it for
            // the next command. STOP only ends that collection and keeps the last value.
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if ((initialValue as Any?) === NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                // STOP_AND_RESET_REPLAY_CACHE puts the state back to initialValue, unless
                // initialValue is the NO_VALUE sentinel, in which case it throws.
                shared.value = initialValue
            }
        }
    }

    public suspend fun runSharing(started: SharingStarted, upstream: Flow<Float>, shared: MutableStateFlow<Float>, initialValue: Float) {
        // Eagerly collects at once and never stops. Lazily starts at the first subscriber and then
        // also never stops.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
        } else if (started === SharingStarted.Lazily) {
            // Waits for the first subscriber before collecting
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        } else {
            // Other strategies turn subscriber counts into commands. Repeated commands are
            // dropped, and each new command cancels the collection started by the previous one.
            started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                applyCommand(command, upstream, shared, initialValue)
            }
        }
    }

    public suspend fun fetchProfile(client: ApiClient, profile: Profile, target: MutableState<Profile?>)
    {
        runCatching { client.fetchProfile(profile.id) }
        // runCatching keeps a failed fetch from escaping, so target is cleared whether the fetch
        // succeeded or not.
        target.value = null
    }

    public suspend fun loadContacts(client: ApiClient, result: MutableState<List<UserAccount>>)
    {
        // A failure or a null result both leave an empty list.
        result.value = runCatching { client.fetchUsers() }.getOrNull() ?: emptyList()
    }

    public suspend fun CoroutineScope.runFrameLoop(isRunning: MutableState<Boolean>, animation: FrameAnimation): Nothing {
        var durationScale = 1f
        while (true) {
            withInfiniteAnimationFrameNanos { frameTimeNanos ->
                durationScale = animation.onFrame(frameTimeNanos, isRunning, durationScale, this@runFrameLoop)
            }
            // Pauses while animations are disabled
            if (durationScale == 0f) {
                // Waits until the MotionDurationScale in the context rises above zero; a missing
                // element counts as 1.
                snapshotFlow { coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }.first { it > 0f }
            }
        }
    }

    public suspend fun shareLocation(service: LiveLocationService, shareId: String, location: Location) {
        runCatching {
            // A new ApiClient is built for each update, and any failure is discarded by
            // runCatching.
            ApiClient(service).shareLocation(shareId, location.latitude, location.longitude)
        }
    }

    public suspend fun cacheMessage(store: MessageStore, chatId: String, message: ChatMessage, accountId: String) {
        val cache = store.cache
        // The attachment is stored as a JSON string, or null when the message has none.
        val entity = CachedMessage(chatId, message.id, message.senderId, message.senderName, message.text, message.createdAt,
            message.attachment?.let { it.toJson().toString() }, message.status, message.replyToId, message.isEdited,
            message.isDeleted, message.reactions, message.forwardedFrom, message.readAt)
        // The insert runs inside a database transaction on the cache's database.
        inTransaction(cache.database) { cache.insert(chatId, entity, accountId) }
    }

    public suspend fun deliverResult(onResult: (UserAccount) -> Unit, client: ApiClient, id: String)
    {
        // onResult is called only when the fetch succeeds with a non-null user.
        runCatching { client.fetchUser(id) }.getOrNull()?.let { onResult(it) }
    }

    public suspend fun showMissedCalls(enabled: MutableState<Boolean>, client: ApiClient, context: Context)
    {
        if (!enabled.value) return
        // A failed or null count returns silently, with no toast.
        val count = runCatching { client.fetchMissedCallCount() }.getOrNull() ?: return
        // A count of 1 shows the singular text; larger counts show the plural text with the
        // number, for example 3 gives "(3)".
        if (count > 0) Toast.makeText(context, when {
                count == 1 -> "Пропущенный звонок" else -> "Пропущенные звонки ($count)"
        }, Toast.LENGTH_LONG).show()
    }

    public suspend fun updateValue(client: ApiClient, peer: Peer, result: MutableState<UserAccount?>)
    {
        try
        {
            result.value = client.fetchUser(peer.id)
        }
        catch (e: CancellationException)
        {
            throw e
        }
        catch (e: Exception)
        {
            // The previous value is kept on failure
        }
    }

    suspend fun <T> resolveTextClassifier(holder: TextClassifierHolder, callback: suspend (TextClassifier) -> T): T {
        // The mutex makes concurrent callers check the classifier one at a time. A live classifier
        // is reused, and only a missing or destroyed one leads to createClassifier, which has 300
        // ms.
        val classifier = holder.mutex.withLock {
            val current = holder.classifier
            if (current != null && !current.isDestroyed) current
            else withTimeout(300L) { holder.createClassifier() }
        }
        // The callback runs outside the lock with its own 200 ms limit; if a limit is exceeded,
        // withTimeout throws TimeoutCancellationException.
        return withTimeout(200L) { callback(classifier) }
    }

    suspend fun runLocked(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
        mutex.withLock {
            // coroutineScope waits for every child that block launches, so the mutex is held until
            // all of them finish.
            coroutineScope { block() }
        }
    }
}
