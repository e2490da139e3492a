/*
 * Runs many unrelated suspending jobs, mostly UI state updates and background work, through one
 * object. The private constructor stores an integer case id and six untyped slots. Each secondary
 * constructor fixes the case id, or takes it as an argument, and puts its arguments into
 * particular slots. invoke dispatches on the case id to one private method, which casts the slots
 * it needs back to concrete types and reads its argument as a coroutine scope, a produce-state
 * scope or plain data. The slot layout of the constructor used must match the method chosen,
 * because a mismatch shows up only as a ClassCastException when the job runs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

/**
 * Unchecked casts are suppressed because every slot is read back through a cast to a generic type
 * such as MutableState<Boolean> or a suspend lambda.
 */
@Suppress("UNCHECKED_CAST")
class SuspendCoroutineTasks private constructor(
    val caseId: Int,
    var slot1: Any?,
    var slot2: Any?,
    var slot3: Any?,
    var slot4: Any?,
    var slot5: Any?,
    var slot6: Any?,
) {

    /**
     * Case 8 (sendMessage): slots 1 to 6 hold the client, recipient id, text, client id, optional
     * attachment and optional reply id, in that order.
     */
    constructor(
        client: ApiClient,
        recipientId: String,
        text: String,
        clientId: String,
        attachment: Attachment?,
        replyToId: Long?,
    ) : this(8, client, recipientId, text, clientId, attachment, replyToId)

    /**
     * Case 1 (collectWithTimeout): p goes to slot6 and receives the result, p1 is the busy flag,
     * p2 is the gate that must be true and p3 holds the query text.
     */
    constructor(
        accounts: AccountService,
        p: MutableState<*>,
        p1: MutableState<*>,
        p2: MutableState<*>,
        p3: MutableState<*>,
    ) : this(1, accounts, p1, p2, p3, null, p)

    /**
     * Case 6 (startUpload): the job state lands in slot5 and receives the Deferred, progress lands
     * in slot6, and slot2 stays null.
     */
    constructor(
        attachment: Attachment,
        repository: AttachmentRepository,
        conversation: Conversation,
        progress: MutableFloatState,
        job: MutableState<*>,
    ) : this(6, attachment, null, repository, conversation, job, progress)

    /**
     * Case 3 (runDelegatedWork): slots 1 to 3 stay null, and the worker, context and listener fill
     * slots 4 to 6.
     */
    constructor(
        worker: DelegatedWorker,
        workContext: WorkContext,
        listener: WorkListener,
    ) : this(3, null, null, null, worker, workContext, listener)

    /**
     * Case 14 (updateLoadingState): p (slot6) is the flag that enables loading, p1 receives the
     * list, p2 is the loading flag, p3 is the error flag and the context is read on the IO thread.
     */
    constructor(
        p: MutableState<*>,
        p1: MutableState<*>,
        p2: MutableState<*>,
        p3: MutableState<*>,
        context: Context,
    ) : this(14, p1, p2, p3, context, null, p)

    /**
     * Puts third into slot6, fourth and fifth into slots 3 and 4, and leaves slot5 null, so the
     * third argument is the state a case treats as its result.
     */
    constructor(
        first: Any?,
        second: Comparable<*>?,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        caseId: Int,
    ) : this(caseId, first, second, fourth, fifth, null, third)

    /**
     * Fills only slot5 and slot6 with the two arguments; the other slots stay null.
     */
    constructor(first: Any?, second: Any?, caseId: Int) :
        this(caseId, null, null, null, null, first, second)

    /**
     * Puts second into slot3, third into slot6 and fourth into slot4, and leaves slots 2 and 5
     * null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: MutableState<*>,
        fourth: MutableState<*>,
        caseId: Int,
    ) : this(caseId, first, null, second, fourth, null, third)

    /**
     * Puts third and fourth into slots 5 and 6, and fifth and sixth into slots 3 and 4, so
     * argument order differs from slot order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        caseId: Int,
    ) : this(caseId, first, second, fifth, sixth, third, fourth)

    /**
     * The four arguments fill slots 3 to 6 in order; slots 1 and 2 stay null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, null, null, first, second, third, fourth)

    /**
     * first goes to slot1 and the rest fill slots 3 to 6; slot2 stays null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) :
        this(caseId, first, null, second, third, fourth, fifth)

    /**
     * The argument means different things per case: a CoroutineScope, a ProduceStateScope, initial
     * migration data (case 7), or nothing (cases that ignore it). Any case id not listed,
     * including negative ones, falls through to runFrames.
     */
    suspend fun invoke(scope: Any?): Any? = when (caseId) {
        0 -> launchForEachLatest(scope as CoroutineScope)
        1 -> collectWithTimeout()
        2 -> loadPreview(scope as ProduceStateScope<Bitmap?>)
        3 -> runDelegatedWork(scope as CoroutineScope)
        4 -> openAttachment()
        5 -> pollStatus(scope as CoroutineScope)
        6 -> startUpload(scope as CoroutineScope)
        7 -> runMigrations(scope)
        8 -> sendMessage()
        9 -> createGroup()
        10 -> pollListWithRetry(scope as CoroutineScope)
        11 -> loadPickedPhoto()
        12 -> signOut()
        13 -> runMutation(scope as CoroutineScope)
        14 -> updateLoadingState()
        15 -> observeLifecycle()
        16 -> fetchAvatarBytes()
        17 -> retryLoad()
        18 -> handleGestures(scope as CoroutineScope)
        else -> runFrames(scope as CoroutineScope)
    }

    // The task objects are suspend lambdas that run with the coroutine scope as receiver.
    private fun <T> asBlock(task: Any): suspend CoroutineScope.() -> T =
        task as suspend CoroutineScope.() -> T

    /**
     * Consumes the channel until it is closed, launching one child job per iteration without
     * cancelling earlier ones. At most one extra element is taken per iteration: with A, B and C
     * queued, the first pass receives A, launches B, and the next pass handles C.
     */
    private suspend fun launchForEachLatest(scope: CoroutineScope): Any {
        val channel = slot3 as Channel<Any?>
        for (item in channel) {
            // Skip ahead to the newest element if more are already queued.
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch(block = asBlock(LaunchedTask(latest, slot4, slot5, slot6, null, 3)))
        }
        return Unit
    }

    private suspend fun collectWithTimeout(): Any {
        val qc = slot4 as MutableState<String>
        val p = slot6 as MutableState<Boolean?>
        val f = slot2 as MutableState<Boolean>
        // Clears the previous result and the busy flag before any check, so a rejected or disabled
        // query leaves no stale answer.
        p.value = null
        f.value = false
        if (!(slot3 as MutableState<Boolean>).value) return Unit
        val value = qc.value
        // Requires a letter followed by 3 to 23 letters, digits or underscores, so the length is 4
        // to 24: "ab1" is rejected and "abc_1" passes.
        if (!Pattern.compile("[A-Za-z][A-Za-z0-9_]{3,23}").matcher(value).matches()) return Unit
        f.value = true
        try {
            // The pause comes before the query, so cancelling this coroutine during it skips the
            // network call entirely.
            delay(350L)
            val accounts = slot1 as AccountService
            // Reads qc.value again rather than the value validated above, so text changed during
            // the delay is what gets queried.
            p.value = withContext(Dispatchers.IO, asBlock<Boolean>(AccountQueryTask(accounts, qc.value, null, 3)))
        } catch (e: ApiException) {
            p.value = null
        } finally {
            f.value = false
        }
        return Unit
    }

    /**
     * Publishes into the produce-state scope: the bitmap on success, or the failed flag on any
     * non-cancellation error, with progress reported through the listener.
     */
    private suspend fun loadPreview(scope: ProduceStateScope<Bitmap?>): Any {
        val progress = slot6 as MutableFloatState
        val failed = slot5 as MutableState<Boolean>
        failed.value = false
        progress.floatValue = 0.0f
        try {
            val repository = slot3 as AttachmentRepository
            // A null result is turned into an ApiException so the catch below treats it like any
            // other failure.
            val bitmap = repository.loadPreview(slot4 as Attachment, 420, ProgressListener(progress, 1)) as Bitmap?
                ?: throw ApiException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0444\u043e\u0442\u043e")
            scope.value = bitmap
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.value = true
        }
        return Unit
    }

    private suspend fun runDelegatedWork(scope: CoroutineScope): Any? {
        val worker = slot4 as DelegatedWorker
        // -256 means the work has not been stopped.
        val stopReason = AtomicInteger(-256)
        // The worker is started before the companion job is launched, and that job receives the
        // same future and stop-reason holder.
        val future = worker.startWork()
        val job = scope.launch(
            block = asBlock(LaunchedTask(slot5 as WorkContext, slot6 as WorkListener, stopReason, future, null, 8)),
        )
        try {
            return future.await()
        } catch (e: CancellationException) {
            WorkLogger.get().debug(WorkTags.TAG, "Delegated worker ${worker.javaClass} was cancelled", e)
            // A StoppedWorkException carrying the reason replaces the plain cancellation only when
            // the future was cancelled and some code changed the holder from its initial value.
            val stopped = stopReason.get() != -256
            if (future.isCancelled && stopped) {
                throw StoppedWorkException(stopReason.get())
            }
            throw e
        } catch (e: Throwable) {
            WorkLogger.get().debug(
                WorkTags.TAG,
                "Delegated worker ${worker.javaClass} threw exception in startWork.",
                e,
            )
            throw e
        } finally {
            // The companion job is cancelled on every exit: success, cancellation or failure.
            job.cancel()
        }
    }

    private suspend fun openAttachment(): Any {
        val progress = slot3 as MutableFloatState
        val error = slot6 as MutableState<String?>
        val pending = slot4 as MutableState<Any?>
        val busy = slot5 as MutableState<Boolean>
        busy.value = true
        error.value = null
        progress.floatValue = 0.0f
        try {
            val repository = slot1 as AttachmentRepository
            repository.openFile(slot2 as Attachment, ProgressListener(progress, 3))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Uses the ApiException message when there is one; other errors, or an ApiException
            // without a message, get the fixed fallback text.
            error.value = (e as? ApiException)?.message
                ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0444\u0430\u0439\u043b"
        } finally {
            // Both fields are reset even on cancellation, so the busy state and the pending
            // request never outlive this call.
            busy.value = false
            pending.value = null
        }
        return Unit
    }

    private suspend fun pollStatus(scope: CoroutineScope): Any {
        val status = slot4 as MutableState<Boolean>
        // The flag is read once; if it is already true, the coroutine suspends until cancelled and
        // never polls.
        if ((slot6 as MutableState<Boolean>).value) {
            awaitCancellation()
        }
        // Polls every 5 seconds; a failed check reports false and the loop still waits before
        // retrying.
        while (scope.isActive) {
            try {
                val client = slot1 as ApiClient
                val id = (slot3 as Conversation).id
                status.value = withContext(Dispatchers.IO, asBlock<Boolean>(ClientQueryTask(client, id, null, 3)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.value = false
            }
            delay(5000L)
        }
        return Unit
    }

    private suspend fun startUpload(scope: CoroutineScope): Any? {
        // The upload runs as a child of the caller's scope, and its Deferred is stored in the
        // slot5 state before awaiting, so that state holds the running upload while this coroutine
        // waits.
        val deferred = scope.async(
            block = asBlock<Any?>(
                UploadTask(
                    slot1 as Attachment,
                    slot3 as AttachmentRepository,
                    slot4 as Conversation,
                    slot6 as MutableFloatState,
                    null,
                ),
            ),
        )
        (slot5 as MutableState<Any?>).value = deferred
        return deferred.await()
    }

    /**
     * Threads the data through each migration in list order; shouldMigrate sees the output of
     * earlier migrations. With A true, B false and C true, the data passes through A then C, and
     * cleanups gains entries for A and C in that order.
     */
    private suspend fun runMigrations(initialData: Any?): Any? {
        val cleanups = slot6 as ArrayList<Any?>
        var data = initialData
        for (migration in slot5 as List<PreferencesMigration>) {
            if (migration.shouldMigrate(data)) {
                // The cleanup entry is recorded before migrate runs, so it is present even if the
                // migration throws.
                cleanups.add(MigrationCleanup(migration, null, 1))
                val preferences = migration.preferences.value as SharedPreferences
                data = migration.action.migrate(PreferencesView(preferences, migration.keys), data)
            }
        }
        return data
    }

    private suspend fun sendMessage(): Any? {
        val client = slot1 as ApiClient
        // The session is ensured before the request body is built and sent.
        client.ensureSession()
        val json = JSONObject().put("recipient_id", slot2 as String)
            .put("text", slot3 as String).put("client_id", slot4 as String)
        val attachment = slot5 as Attachment?
        val replyToId = slot6 as Long?
        if (attachment != null) {
            // A plain attachment sends a single attachment_id; an album sends album_ids built from
            // albumItems instead.
            if (attachment.albumParts.isEmpty()) {
                json.put("attachment_id", attachment.id)
            } else {
                json.put("album_ids", JSONArray(attachment.albumItems().map { it.id }))
            }
        }
        // reply_to_id is added only when a reply target was given.
        if (replyToId != null) {
            json.put("reply_to_id", replyToId)
        }
        return ApiClient.parseMessage(client, client.request("messages", "POST", json))
    }

    /**
     * Never sets the busy flag itself; it only clears it in finally. On success the created group
     * is passed to the callback in slot2.
     */
    private suspend fun createGroup(): Any {
        val busy = slot4 as MutableState<Boolean>
        try {
            val client = slot1 as ApiClient
            val name = (slot5 as MutableState<String>).value.trim()
            val description = (slot6 as MutableState<String>).value.trim()
            val group = client.createGroup(name, description)
            (slot2 as (Any?) -> Any?).invoke(group)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (slot3 as MutableState<String>).value = e.message
                ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443"
        } finally {
            busy.value = false
        }
        return Unit
    }

    private suspend fun pollListWithRetry(scope: CoroutineScope): Any {
        val p = slot4 as MutableState<String?>
        val e = slot1 as ChatCache
        val d2 = slot6 as MutableState<List<*>>
        // Shows the cached list first, then polls the server every 3 seconds.
        d2.value = withContext(Dispatchers.IO, asBlock<List<*>>(CacheTask(e, null, 14)))
        while (scope.isActive) {
            try {
                val ct1 = slot3 as ApiClient
                val list = withContext(Dispatchers.IO, asBlock<List<*>>(ClientTask(ct1, null, 1)))
                // List equality is structural, so the state is replaced and the cache rewritten
                // only when the contents differ.
                if (list != d2.value) {
                    d2.value = list
                    e.saveChats(list)
                }
                // Each successful poll clears the error, and an ApiException stores its message.
                // Other exceptions end the loop.
                p.value = null
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: ApiException) {
                p.value = ex.message
            }
            delay(3000L)
        }
        return Unit
    }

    private suspend fun loadPickedPhoto(): Any {
        val error = slot3 as MutableState<String?>
        val loading = slot6 as MutableState<Boolean>
        loading.value = true
        error.value = null
        try {
            val bitmapState = slot4 as MutableState<Bitmap?>
            val store = slot1 as GalleryAvatarStore
            // A null bitmap from the store is stored as is; only an exception sets the error text.
            bitmapState.value = store.loadBitmap(slot2 as Uri) as Bitmap?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value =
                "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0435 \u0444\u043e\u0442\u043e."
        } finally {
            loading.value = false
        }
        return Unit
    }

    private suspend fun signOut(): Any {
        // Signs out first, then resets the UI states; if signOut throws, none of the states are
        // reset.
        AccountService(slot1 as Context, slot2 as ApiClient).signOut()
        (slot5 as MutableState<Any?>).value = null
        (slot6 as MutableState<Boolean>).value = false
        (slot3 as MutableState<Boolean>).value = false
        (slot4 as MutableIntState).intValue = 0
        return Unit
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val b = slot5 as MutationMutex
        // Requires a Job in the scope's context; the !! throws otherwise.
        val mutator = Mutator(scope.coroutineContext[Job]!!)
        val lock = b.currentMutator
        while (true) {
            val z = lock.get() as Mutator?
            if (z != null) {
                if (MutationPriority.Default < MutationPriority.Default) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // The compare-and-set loop installs this mutator as the current one. On success the
            // previous mutator's job, if any, is cancelled with MutationCancelledException.
            if (lock.compareAndSet(z, mutator)) {
                z?.job?.cancel(MutationCancelledException("Mutation interrupted", 1))
                break
            }
        }
        // The mutex is taken after the swap, so this block waits until the interrupted mutator's
        // block releases it.
        b.mutex.lock()
        try {
            try {
                return (slot6 as suspend () -> Any?).invoke()
            } finally {
                // Clears the slot only if this mutator still owns it, so a newer mutator that
                // replaced it is left in place.
                lock.compareAndSet(mutator, null)
            }
        } finally {
            b.mutex.unlock()
        }
    }

    private suspend fun updateLoadingState(): Any {
        val p = slot3 as MutableState<Boolean>
        val d2 = slot6 as MutableState<Boolean>
        val e = slot1 as MutableState<List<*>>
        val f = slot2 as MutableState<Boolean>
        // When loading is disabled, only the list is cleared; the loading and error flags are left
        // untouched.
        if (!d2.value) {
            e.value = emptyList<Any?>()
            return Unit
        }
        f.value = true
        p.value = false
        try {
            e.value = withContext(Dispatchers.IO, asBlock<List<*>>(ContextTask(slot4 as Context, null, 0)))
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: SecurityException) {
            d2.value = false
            e.value = emptyList<Any?>()
        } catch (ex: Exception) {
            p.value = true
        } finally {
            f.value = false
        }
        return Unit
    }

    private suspend fun observeLifecycle(): Any {
        val yv = slot3 as LifecycleHost
        // A destroyed host returns at once, without registering an observer.
        if (yv.state == LifecycleState.DESTROYED) return Unit
        // These holders let the finally block reach the job and the observer that are created
        // inside the suspending lambda.
        val fu1 = ObjectHolder()
        val fu = ObjectHolder()
        try {
            // Suspends until the observer resumes the continuation or this coroutine is cancelled;
            // either way the finally block cancels any running job and detaches the observer.
            suspendCancellableCoroutine<Any?> { continuation ->
                val state = slot4 as LifecycleState
                // Target-state ordinals 2, 3 and 4 pair with the events ON_CREATE/ON_DESTROY,
                // ON_START/ON_STOP and ON_RESUME/ON_PAUSE; any other ordinal gives null for both.
                val startEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val cancelEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_DESTROY
                    3 -> LifecycleEvent.ON_STOP
                    4 -> LifecycleEvent.ON_PAUSE
                    else -> null
                }
                val observer = RepeatingObserver(
                    startEvent,
                    fu1,
                    slot5 as CoroutineScope,
                    cancelEvent,
                    continuation,
                    Mutex(),
                    slot6 as Function2<Any?, Any?, Any?>,
                )
                fu.value = observer
                yv.addObserver(observer)
            }
        } finally {
            (fu1.value as Job?)?.cancel()
            val observer = fu.value as StateObserver?
            if (observer != null) {
                yv.removeObserver(observer)
            }
        }
        return Unit
    }

    private suspend fun fetchAvatarBytes(): ByteArray? {
        val url = slot6 as String
        val b = slot5 as GalleryAvatarStore
        val uri = runCatching { URI(url) }.getOrNull()
        // Accepts only https URLs without user info and with the default port or 443; the host
        // then decides the result.
        val ok = if (uri != null && uri.scheme == "https" && uri.userInfo == null &&
            listOf(-1, 443).contains(uri.port)
        ) {
            when (uri.host) {
                "avatars.example" -> Pattern.compile("/salom/api/avatars/[a-f0-9-]{36}/[a-f0-9]{64}\\.jpg")
                    .matcher(uri.rawPath).matches()
                "lh3.googleusercontent.com" -> true
                "googleusercontent.com" -> true
                else -> false
            }
        } else {
            false
        }
        if (!ok) return null
        // One shared mutex serialises cache lookups, downloads and writes across all callers.
        return GalleryAvatarStore.downloadMutex.withLock {
            b.avatarDir.mkdirs()
            val name = b.hashKey(url)
            val file = File(b.avatarDir, name)
            // A cached file is returned as it is, with no network access.
            if (file.isFile) return@withLock file.readBytes()
            // The network is used only when readAvatar returns null.
            val bytes = b.readAvatar(name) ?: run {
                val connection = URL(ServerUrls.resolve(url)).openConnection() as HttpURLConnection
                connection.connectTimeout = 5_000
                connection.readTimeout = 5_000
                // Redirects are not followed, so a 3xx answer fails the 200 check and yields null.
                connection.instanceFollowRedirects = false
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) return@withLock null
                    connection.inputStream.use { input ->
                        val stream = ByteArrayOutputStream()
                        val buf = ByteArray(8 * 1024)
                        while (true) {
                            val read = input.read(buf)
                            if (read < 0) break
                            // Caps the body at 2,097,152 bytes; a read that would pass that limit
                            // returns null before anything is written to disk.
                            if (stream.size() + read > 2 * 1024 * 1024) return@withLock null
                            stream.write(buf, 0, read)
                        }
                        stream.toByteArray()
                    }
                } finally {
                    connection.disconnect()
                }
            }
            // Bytes from readAvatar are written to the cache file as well as downloaded ones.
            file.writeBytes(bytes)
            // Keep at most 160 cached avatars.
            b.avatarDir.listFiles()?.sortedWith(CacheFileComparator(17))?.drop(160)?.forEach { it.delete() }
            bytes
        }
    }

    private suspend fun retryLoad(): Any {
        val p = slot3 as MutableState<String?>
        val d2 = slot6 as MutableState<List<*>>
        val p1 = slot4 as MutableState<Boolean>
        // Clears the results and any error and sets the loading flag before the 200 ms pause. An
        // ApiException then stores its message.
        d2.value = emptyList<Any?>()
        p.value = null
        p1.value = true
        try {
            delay(200L)
            val ct = slot1 as ApiClient
            val token = slot2 as String
            d2.value = withContext(Dispatchers.IO, asBlock<List<*>>(ClientQueryTask(ct, token, null, 5)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            p.value = e.message
        } finally {
            p1.value = false
        }
        return Unit
    }

    private suspend fun handleGestures(scope: CoroutineScope): Any {
        val pointerScope = slot1 as PointerScope
        // The tracker and four callbacks go to awaitGestures, and this returns only when
        // awaitGestures returns.
        val tracker = GestureTracker(pointerScope)
        awaitGestures(
            pointerScope,
            GestureTask(
                scope,
                slot3 as Function3<Any?, Any?, Any?, Any?>,
                slot4 as (Any?) -> Any?,
                slot5 as (Any?) -> Any?,
                slot6 as (Any?) -> Any?,
                tracker,
                null,
            ),
        )
        return Unit
    }

    private suspend fun runFrames(scope: CoroutineScope): Any {
        val listener = slot5 as FrameListener
        val host = slot4 as WindowHost
        var scaleJob: Job? = null
        try {
            // The animation-scale sync runs only when the holder contains a target. It seeds the
            // current scale, then keeps it updated in a child job.
            val target = (slot1 as ObjectHolder).value as ScaleTarget?
            if (target != null) {
                val scaleState = animationScale((slot6 as View).context.applicationContext)
                target.scale.floatValue = (scaleState.value as Number).toFloat()
                scaleJob = scope.launch(block = asBlock(ScaleUpdateTask(scaleState, target, null, 24)))
            }
            val runner = slot3 as FrameRunner
            val frameTask = FrameTask(runner, null)
            // The frame loop runs on the runner's context, using a frame clock taken from this
            // coroutine's context.
            withContext(
                runner.context,
                asBlock<Any?>(FrameLoopTask(runner, frameTask, frameClock(coroutineContext), null, 16)),
            )
        } finally {
            // Stops the scale updates and removes the listener from the host, even if the frame
            // loop fails or is cancelled.
            scaleJob?.cancel()
            host.frameListeners().remove(listener)
        }
        return Unit
    }
}
