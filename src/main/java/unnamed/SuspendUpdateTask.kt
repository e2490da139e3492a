/*
 * Runs many unrelated suspend bodies from one state-machine class. Each instance fixes a variant
 * when it is built and keeps up to three captured values in subject, first and second. invoke
 * calls create to build a fresh instance with the same captures, giving it the receiver argument
 * where the variant needs one, and then runs invokeSuspend with Unit. In most bodies, label 0 runs
 * from the top: it stores the locals needed later into fields, sets label and makes a suspending
 * call with this instance as continuation, returning COROUTINE_SUSPENDED when that call suspends.
 * On resume, the stored fields are read back and the body continues after that call.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.galvivex.salom.UpdateDownloadWorker
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * Several suspend lambdas sharing one class; [variant] selects the body that runs
 * and [label] holds the resume point of its state machine.
 */
class SuspendUpdateTask : SuspendFunction, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means a fresh start, and 1, 2, 3 or 4 mark which
     * suspending call is being returned from. Any label a variant does not expect goes to
     * Checks.fail, and the body returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance and read by both create and invokeSuspend to pick a branch. Any value not
     * matched by 0 through 20 lands in the else branches, which create rebuilds as variant 21.
     */
    @JvmField
    val variant: Int

    /**
     * Holds either a captured value or the receiver given to create. Several bodies also reuse it
     * to carry a local across a suspension, such as the state holder in variants 2 and 12, the
     * pending failure in 16 and the sync lock in 18.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Mutable capture. Variant 18 receives its create argument here (the database connection) and
     * later overwrites it with the table observer state before suspending.
     */
    @JvmField
    var first: Any? = null

    /**
     * Set once by a constructor and never reassigned, so every copy made by create shares the same
     * object.
     */
    @JvmField
    val second: Any?

    constructor(
        repository: ContactRepository,
        contacts: List<*>,
        userId: String,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Used only for variant 1, and the argument order differs from the field order. Contacts
        // go to second and the user id goes to first, which matches create branch 1 casting second
        // to List and first to String.
        variant = 1
        subject = repository
        second = contacts
        first = userId
    }

    /**
     * Body of variant 19. It reads the update description from the worker's input data and rejects
     * updates that are not newer or that need a higher SDK. It then reuses a verified package
     * already on disk or downloads one with progress notifications, and maps the outcome to a
     * WorkManager result. Cancellation propagates, I/O errors retry up to a limit, and any other
     * exception becomes a failure carrying an error text.
     */
    private fun runUpdateDownload(o: Any?): Any? {
        val notifier = NotificationHelper.Variant21
        // In variant 19, second holds the worker passed to the one-value constructor, and subject
        // holds the scope that create stored from its argument.
        val worker = second as UpdateDownloadWorker
        val context = worker.context
        val params = worker.params
        val scope = subject as CoroutineScope
        // Snapshot of the resume point: 0 is the first entry, and 1 is the return from
        // downloadUpdate.
        val currentLabel = label
        val version: String
        if (currentLabel == 0) {
            ResultChecks.throwOnFailure(o)
            // A missing version becomes an empty string. On resume at label 1 the version comes
            // from first instead, where it was saved before suspending.
            version = params.inputData.getString("version") ?: ""
        } else {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 means the state machine was resumed without being
                // started.
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            version = first as String
        }
        try {
            if (currentLabel == 0) {
                // Missing keys default to 0 or to an empty string. A missing code of 0 fails the
                // check below whenever the installed version code is 0 or higher, so such input
                // ends in failure.
                val safeUpdateCode = params.inputData.getLong("code", 0L)
                val safeMinSdk = params.inputData.getInt("min_sdk", 0)
                val safeApkLink = params.inputData.getString("url") ?: ""
                val safeSize = params.inputData.getLong("size", 0L)
                val safeChecksum = params.inputData.getString("sha256") ?: ""

                // The checksum type is NoChecksum and the changelog is empty, so only the fields
                // read from input data describe the update.
                val updateInfo = UpdateInfo(
                    versionName = version,
                    updateCode = safeUpdateCode,
                    minSdk = safeMinSdk,
                    url = safeApkLink,
                    size = safeSize,
                    checksum = safeChecksum,
                    checksumType = NoChecksum,
                    changelog = ""
                )

                // Reads the installed package with flags 0. Only its version code is used, to
                // compare against the offered update.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val sdk = Build.VERSION.SDK_INT
                // From API 28 the long version code is read. Older devices only expose the
                // deprecated int code, which is widened to long so both branches compare the same
                // way.
                val autoUpdateCode = if (sdk >= Build.VERSION_CODES.P)
                    packageInfo.longVersionCode
                else
                    @Suppress("DEPRECATION") packageInfo.versionCode.toLong()

                // Continues only if the offered code is strictly greater and min_sdk does not
                // exceed the device SDK. Example: installed 41, offered 42, min_sdk 26 on SDK 30
                // passes. Offered 41 fails, and so does min_sdk 31 on SDK 30.
                if (!(safeUpdateCode > autoUpdateCode && safeMinSdk <= sdk)) {
                    return ListenableWorker.Result.failure()
                }

                // The same updater instance builds the target path, verifies, reports the partial
                // file and downloads, so all those steps refer to the same update paths.
                val javaApkUpdater = ApkUpdater(context, 1)
                // Target path for the finished package. Whether it already exists decides whether
                // a download is needed at all.
                val apkFile = javaApkUpdater.updateFile(updateInfo)

                // An already downloaded file is only reused when it passes verification
                var verified = false
                if (apkFile.isFile) {
                    // verifyApk reports a bad package by throwing. The throw is turned into a
                    // Failure value here, so a rejected file just leaves verified false and the
                    // download path runs instead of the worker failing.
                    val verification: Any = try {
                        javaApkUpdater.verifyApk(apkFile, updateInfo)
                        Unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    verified = verification !is Failure
                }

                if (!verified) {
                    val progress = IntBox()
                    // Starting percentage comes from the bytes already in the partial file.
                    // Example: 25,000,000 of 100,000,000 bytes gives 25. coerceIn clamps an
                    // oversized or odd partial file into 0..100.
                    progress.value = (100L * javaApkUpdater.partFile(updateInfo).length() / updateInfo.size)
                        .coerceIn(0L, 100L).toInt()
                    // elapsedRealtime is monotonic and keeps counting in deep sleep, so
                    // elapsed-time figures derived from it are not disturbed by wall-clock
                    // changes.
                    val startedAt = LongBox()
                    startedAt.value = SystemClock.elapsedRealtime()
                    // Shows the initial progress before any new bytes arrive, so a resumed
                    // download starts at its saved percentage.
                    notifier.notifyProgress(progress.value, context, version)
                    // The callback gets the mutable boxes rather than plain values, so it can
                    // update the shared progress and start time while the download runs.
                    val progressCallback = ProgressCallback(worker, progress, startedAt, version, updateInfo)
                    // Scope and version are saved before label becomes 1. The resume path reads
                    // version back from first and the scope from subject, because the locals are
                    // gone after suspension.
                    subject = scope
                    first = version
                    label = 1
                    // This instance is passed as continuation. If the download suspends,
                    // completion re-enters invokeSuspend, which calls this method again with label
                    // 1.
                    val downloaded: Any? = javaApkUpdater.downloadUpdate(updateInfo, progressCallback, this)
                    if (downloaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            } else {
                // On resume the download's outcome arrives as o. A failed download is rethrown
                // here, so it reaches the same catch blocks as a failure in the direct path.
                ResultChecks.throwOnFailure(o)
            }
            // Throws if the worker's scope was cancelled while downloading. The rethrow below then
            // skips the downloaded notification and the success result.
            CoroutineContexts.ensureActive(scope.coroutineContext)
            // Reached either with a verified existing file, a download that finished without
            // suspending, or a resumed download that did not fail.
            notifier.notifyDownloaded(context, version)
            return ListenableWorker.Result.success()
        } catch (e: CancellationException) {
            // This CancellationException is the java.util.concurrent one, which extends
            // IllegalStateException. Without this clause the Exception handler below would swallow
            // cancellation and report a failure.
            throw e
        } catch (e: IOException) {
            // Posts a notification with fixed text and the version. The same call is repeated in
            // the general handler below.
            NotificationHelper.showNotification(
                notifier,
                context,
                1,
                "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0421\u0430\u043b\u043e\u043c\u0430 " + version,
                "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u0440\u0435\u0440\u0432\u0430\u043d\u0430. \u041d\u0430\u0436\u043c\u0438, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c.",
                null, null, 112
            )
            // Attempts are counted from 0, so counts 0 through 4 ask WorkManager to retry. From
            // count 5 the work fails with an error text in its output data. Example:
            // runAttemptCount 4 gives retry, and 5 gives failure.
            val outcome: ListenableWorker.Result = if (params.runAttemptCount < 5) {
                ListenableWorker.Result.retry()
            } else {
                ListenableWorker.Result.failure(
                    workDataOf(
                        "error" to "\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u043f\u0440\u0435\u0440\u0432\u0430\u043d\u043e. \u041d\u0430\u0436\u043c\u0438 \u00ab\u0421\u043a\u0430\u0447\u0430\u0442\u044c\u00bb, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c"
                    )
                )
            }
            return outcome
        } catch (e: Exception) {
            // Any other exception posts the same notification but never retries.
            NotificationHelper.showNotification(
                notifier,
                context,
                1,
                "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0421\u0430\u043b\u043e\u043c\u0430 " + version,
                "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u0440\u0435\u0440\u0432\u0430\u043d\u0430. \u041d\u0430\u0436\u043c\u0438, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c.",
                null, null, 112
            )
            val message = e.message
            var reason: String? = null
            // The exception message is passed on only if it contains one of two fixed substrings,
            // matched case-sensitively. A null or non-matching message is replaced by a fixed
            // generic text.
            if (message != null && (message.contains(
                    "\u041d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e",
                    ignoreCase = false
                ) || message.contains("\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430", ignoreCase = false))
            ) {
                reason = message
            }
            val errorText = reason
                ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0441\u043d\u043e\u0432\u0430"
            // The error text is returned under the key error in the failure's output data, where
            // an observer of the work can read it.
            return ListenableWorker.Result.failure(workDataOf("error" to errorText))
        }
    }

    /**
     * Builds a new instance of the same variant with the same captures, so each run gets its own
     * label and stash. Variants 4, 6, 7, 9, 10, 11, 13, 14, 17 and 19 put the create argument into
     * subject, variant 18 puts it into first, and the rest ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val second = this.second
        return when (variant) {
            // The three-value constructor maps its arguments to subject, first and second in that
            // order, so the fields are copied one to one.
            0 -> SuspendUpdateTask(subject as ContactRepository, first as String, second as String, completion, 0)
            // Variant 1 has its own constructor with contacts before user id, so the arguments are
            // passed in that order to land in the same fields.
            1 -> SuspendUpdateTask(subject as ContactRepository, second as List<*>, first as String, completion)
            // The two-value constructor fills first and second only and leaves subject null;
            // variant 2 later uses subject to stash its state holder.
            2 -> SuspendUpdateTask(first as KeyedLoader, second as MutableValueHolder, completion, 2)
            3 -> SuspendUpdateTask(
                subject as LifecycleSource,
                first as MutableValueHolder,
                second as KeyedLoader,
                completion,
                3
            )
            4 -> {
                val task = SuspendUpdateTask(
                    first as NetworkConstraintSource,
                    second as NetworkRequestController,
                    completion,
                    4
                )
                // Subject is assigned after construction because the constructor has no slot for
                // it. The receiver handed to the lambda becomes the scope this body later reads
                // from subject.
                task.subject = value
                task
            }
            5 -> SuspendUpdateTask(first as ObjectBox, second as AsyncValue, completion, 5)
            6 -> {
                val task = SuspendUpdateTask(first as ScopedRunner, second as RunTarget, completion, 6)
                task.subject = value
                task
            }
            7 -> {
                val task = SuspendUpdateTask(
                    first as CompletableResult,
                    second as Function2<Any?, Any?, Any?>,
                    completion,
                    7
                )
                task.subject = value
                task
            }
            8 -> SuspendUpdateTask(subject as CloudStorage, first as String, second as Bitmap, completion, 8)
            9 -> {
                val task = SuspendUpdateTask(first as StreamHandler, second as EmitterHost, completion, 9)
                task.subject = value
                task
            }
            10 -> {
                val task = SuspendUpdateTask(
                    first as EmitterHost,
                    second as Function2<Any?, Any?, Any?>,
                    completion,
                    10
                )
                task.subject = value
                task
            }
            11 -> {
                val task = SuspendUpdateTask(first as ValueHolder, second as ValueConsumer, completion, 11)
                task.subject = value
                task
            }
            12 -> SuspendUpdateTask(first as Context, second as MutableValueHolder, completion, 12)
            13 -> {
                val task = SuspendUpdateTask(first as CoroutineContext, second as CollectableFlow, completion, 13)
                task.subject = value
                task
            }
            14 -> {
                val task = SuspendUpdateTask(
                    first as JobHandle,
                    second as Function2<Any?, Any?, Any?>,
                    completion,
                    14
                )
                task.subject = value
                task
            }
            15 -> SuspendUpdateTask(
                subject as StartHook,
                first as RequestExecutor,
                second as ExecutionRequest,
                completion,
                15
            )
            16 -> SuspendUpdateTask(first as HookedRequest, second as RequestExecutor, completion, 16)
            17 -> {
                val task = SuspendUpdateTask(first as EventSource, second as FlowController, completion, 17)
                task.subject = value
                task
            }
            18 -> {
                // Variant 18 keeps its tracker in second and takes the connection from the create
                // argument into first, where invokeSuspend reads it at label 0.
                val task = SuspendUpdateTask(second as TriggerTracker, completion, 18)
                task.first = value
                task
            }
            19 -> {
                // Only the worker is captured. The coroutine scope arrives as the create argument
                // and is stored in subject, where runUpdateDownload reads it.
                val task = SuspendUpdateTask(second as UpdateDownloadWorker, completion, 19)
                task.subject = value
                task
            }
            20 -> SuspendUpdateTask(
                subject as ConstraintTracker,
                first as WorkSpecRecord,
                second as ConstraintListener,
                completion,
                20
            )
            else -> SuspendUpdateTask(
                subject as WorkerRunner,
                first as WorkerRef,
                second as ForegroundUpdater,
                completion,
                21
            )
        }
    }

    /**
     * p2 is the caller's continuation. The body always runs on a fresh instance from create with
     * Unit as the initial result, so the instance invoke is called on keeps label 0 and its
     * captures unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as SuspendUpdateTask).invokeSuspend(Unit)
    }

    /**
     * Dispatches on variant and resumes the matching body at label. The result is the body's
     * value, COROUTINE_SUSPENDED when it suspended, or null after Checks.fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Looks up rows for the user id with a one-element key list. It returns true when the
            // lookup found anything, for example one matching contact gives true and an empty list
            // gives false.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the lookup's result arrives directly as result, so it takes the
                    // place of the value the direct call would have returned.
                    found = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = (subject as ContactRepository).dao
                    val userId = first as String
                    val keys = listOf(second as String)
                    label = 1
                    found = dao.findByKeys(userId, keys, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                return !(found as Collection<*>).isEmpty()
            }
            // Stores a contact list for a user. Only contacts with an id above 0 are converted and
            // inserted, so for ids 0, 5 and -1 only the contact with id 5 is written.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = (subject as ContactRepository).dao
                    val contacts = second as List<PhoneContact>
                    val withIds = contacts.filter { it.id > 0L }
                    val userId = first as String
                    val entities = withIds.map { contact ->
                        val photo = contact.photo
                        ContactEntity(
                            userId,
                            contact.id,
                            contact.name,
                            contact.phone,
                            contact.email,
                            contact.company,
                            if (photo != null) photo.toUri().toString() else null,
                            contact.jobTitle,
                            contact.note,
                            contact.birthday,
                            contact.address,
                            contact.website,
                            contact.favorite,
                            contact.updatedAt
                        )
                    }
                    label = 1
                    // insertAll's result is only checked for suspension. Either way the body
                    // returns Unit, the same value as the resume path at label 1.
                    if (dao.insertAll(entities, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads a value for the loader's key and writes it into the state holder. Any
            // non-cancellation exception, from the load or from the write, ends the body with Unit
            // and leaves the previous state value in place.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state: MutableValueHolder
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The holder was saved into subject before suspending, so the resume path
                    // reads it from there instead of second.
                    state = subject as MutableValueHolder
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown before the broad Exception clause so it still
                        // reaches the caller.
                        throw e
                    } catch (e: Exception) {
                        return Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        state = second as MutableValueHolder
                        val loader = first as KeyedLoader
                        val key = loader.key
                        // Saved before label becomes 1 so the label 1 branch can recover the
                        // holder.
                        subject = state
                        label = 1
                        loaded = loader.load(key, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return Unit
                    }
                }
                try {
                    state.value = loaded as LoadResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed update leaves the previous value in place
                }
                return Unit
            }
            // Runs the captured block while the lifecycle is at least STARTED, but only when the
            // boolean holder is currently true. A false value returns Unit at once without ever
            // suspending.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val enabled: ValueHolder = first as MutableValueHolder
                    if (enabled.value as Boolean) {
                        val lifecycle = subject as LifecycleSource
                        val state = LifecycleState.STARTED
                        // The ScopedBlock arguments 6 and null are fixed values defined by that
                        // type and are not interpreted here.
                        val block = ScopedBlock(second as KeyedLoader, null, 6)
                        label = 1
                        if (LifecycleHelpers.repeatOnLifecycle(lifecycle, state, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Turns a network constraint into a callback stream. It sends the initial state,
            // registers with ConnectivityManager, and suspends in awaitClose until the scope
            // closes, when the unregister action runs. With no network request it closes the scope
            // at once.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as CallbackScope
                    val request = (first as NetworkConstraintSource).networkRequest()
                    if (request == null) {
                        // Closing with null ends the stream normally, so collectors simply see
                        // completion rather than an error.
                        scope.close(null)
                        return Unit
                    }
                    // A companion coroutine is launched in the same scope before registration, and
                    // its job is handed to the state callback together with the scope.
                    val job = CoroutineBuilders.launch(
                        scope,
                        null,
                        null,
                        ScopedBlock(second as NetworkRequestController, scope, null, 10),
                        3
                    )
                    val onConstraintState = ConstraintCallback(11, job, scope)
                    val unregister: UnregisterAction
                    // From API 30, one default-network callback is shared by all requests. Below
                    // that, each request registers its own callback.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val sharedCallback = SharedNetworkCallback
                        val connectivityManager = (second as NetworkRequestController).connectivityManager
                        // The shared request map and cached capabilities are changed only under
                        // this lock, so adding a request and reading the cache happen as one step.
                        synchronized(SharedNetworkCallback.lock) {
                            val requests = SharedNetworkCallback.requests
                            // The shared callback is registered only when the map goes from empty
                            // to non-empty. Example: the first request registers it, and a second
                            // just adds its entry.
                            val wasEmpty = requests.isEmpty()
                            requests[onConstraintState] = request
                            if (wasEmpty) {
                                WorkLogger.get().debug(
                                    ConstraintLogging.tag,
                                    "NetworkRequestConstraintController register shared callback"
                                )
                                connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                            }
                            WorkLogger.get().debug(
                                ConstraintLogging.tag,
                                "NetworkRequestConstraintController send initial capabilities"
                            )
                            val capabilities: NetworkCapabilities?
                            if (SharedNetworkCallback.hasCachedCapabilities) {
                                capabilities = SharedNetworkCallback.cachedCapabilities
                            } else {
                                capabilities = connectivityManager.getNetworkCapabilities(
                                    connectivityManager.activeNetwork
                                )
                                SharedNetworkCallback.cachedCapabilities = capabilities
                                SharedNetworkCallback.hasCachedCapabilities = true
                            }
                            // Every new subscriber gets an immediate state, met if the request can
                            // be satisfied by the current capabilities and not met otherwise,
                            // without waiting for a network change.
                            onConstraintState.invoke(
                                if (request.canBeSatisfiedBy(capabilities)) ConstraintsMet else ConstraintsNotMet(7)
                            )
                        }
                        // The unregister action captures the state callback, the manager and the
                        // shared callback, so removal can act on that request's entry and the
                        // shared registration.
                        unregister = UnregisterAction(onConstraintState, connectivityManager, sharedCallback, 1)
                    } else {
                        val connectivityManager = (second as NetworkRequestController).connectivityManager
                        val networkCallback = NetworkCallbackAdapter(onConstraintState)
                        // Records whether registration succeeded, so the later unregister step
                        // knows whether there is anything to remove.
                        val registered = BooleanBox()
                        try {
                            WorkLogger.get().debug(
                                ConstraintLogging.tag,
                                "NetworkRequestConstraintController register callback"
                            )
                            connectivityManager.registerNetworkCallback(request, networkCallback)
                            registered.value = true
                        } catch (e: RuntimeException) {
                            // The exception is matched by class-name suffix rather than by type.
                            // Only a name ending in TooManyRequestsException is handled; every
                            // other runtime exception propagates.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException", ignoreCase = false)) {
                                throw e
                            }
                            WorkLogger.get().error(
                                ConstraintLogging.tag,
                                "NetworkRequestConstraintController couldn't register callback",
                                e
                            )
                            // When registration is refused, the constraint is reported as not met
                            // instead of leaving subscribers without any state.
                            onConstraintState.invoke(ConstraintsNotMet(7))
                        }
                        unregister = UnregisterAction(registered, connectivityManager, networkCallback, 0)
                    }
                    val closeAction = CloseAction(unregister, 12)
                    label = 1
                    // Suspends until the scope is closed, and closeAction then unregisters.
                    // Without this call the body would return and the registration would be left
                    // in place.
                    if (ChannelHelpers.awaitClose(scope, closeAction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Awaits the async value and writes it into the box. The box is stashed in subject so
            // the resume path can reach it.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                val box: ObjectBox
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    box = subject as ObjectBox
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    box = first as ObjectBox
                    val source = second as AsyncValue
                    subject = box
                    label = 1
                    value = source.await(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                box.value = value
                return Unit
            }
            // Hands the scope and target to the runner with this instance as continuation. Label 0
            // always returns COROUTINE_SUSPENDED whatever run returns, so the result comes only
            // through a later resume at label 1, which yields Unit.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        // Unlike the other bodies there is no early return here; outcome is still
                        // null, so null is returned after Checks.fail.
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    val runner = first as ScopedRunner
                    val target = second as RunTarget
                    label = 1
                    runner.run(scope, target, this)
                    outcome = suspended
                }
                return outcome
            }
            // Runs a block in the scope and completes the deferred result with what the block
            // produced. Any Throwable from the block, or a failure delivered on resume, is wrapped
            // as a Failure and then passed to completeExceptionally instead of propagating.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val deferred: PendingResult
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = subject as PendingResult
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    deferred = first as CompletableResult
                    val block = second as Function2<Any?, Any?, Any?>
                    value = try {
                        // The deferred result is stashed before suspending because the resume path
                        // at label 1 reads it from subject.
                        subject = deferred
                        label = 1
                        val produced = block.invoke(scope, this)
                        if (produced === suspended) {
                            return suspended
                        }
                        produced
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // A null error means a normal value, which completes the result. Otherwise the
                // wrapped throwable completes it exceptionally.
                val error = Failures.exceptionOrNull(value)
                val target = deferred as CompletableResult
                if (error == null) {
                    target.complete(value)
                } else {
                    target.completeExceptionally(error)
                }
                return Unit
            }
            // Uploads a bitmap to the storage path derived from the captured name, with the fixed
            // arguments Avatars, image/jpeg and true. The bitmap is handed over through a writer
            // rather than as raw bytes.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val storage = subject as CloudStorage
                    val path = CloudStorage.pathFor(storage, first as String)
                    val bitmap = second as Bitmap
                    val writer = BitmapWriter(bitmap, 10)
                    label = 1
                    if (CloudStorage.upload(storage, path, "Avatars", "image/jpeg", true, writer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Wraps the emitter and host in a forwarding callback and suspends in the stream
            // handler until it returns.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = subject as Emitter
                    val handler = first as StreamHandler
                    val host = second as EmitterHost
                    val forwarder = ForwardingCallback(5, emitter, host)
                    label = 1
                    if (handler.invoke(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val receiver = subject as Receiver
                    val host = first as EmitterHost
                    // The receiver is set on the host before the block runs, so code reached
                    // through the block finds it already in place.
                    host.receiver = receiver
                    val block = second as Function2<Any?, Any?, Any?>
                    val emitter = host.emitter
                    label = 1
                    if (block.invoke(emitter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Turns the holder into a flow through StateReader and collects it into the consumer
            // with the scope. Collection continues for as long as the flow keeps emitting.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    val state = first as ValueHolder
                    val flow = FlowBuilders.observe(StateReader(state, 1))
                    val collector = FlowCollectorAdapter(5, second as ValueConsumer, scope)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads contacts on the IO dispatcher and writes the list into the holder, but only
            // when READ_CONTACTS is granted; 0 is PackageManager.PERMISSION_GRANTED. When it is
            // denied the holder is left untouched and Unit is returned.
            12 -> {
                val context = first as Context
                val suspended = COROUTINE_SUSPENDED
                val state: MutableValueHolder
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = subject as MutableValueHolder
                    ResultChecks.throwOnFailure(result)
                    state.value = result as List<*>
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (context.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
                        state = second as MutableValueHolder
                        val query = ContactsQuery(context, null, 1)
                        // The holder is stashed in subject before suspending, so the label 1
                        // branch can assign the list once withContext resumes.
                        subject = state
                        label = 1
                        val contacts = CoroutineBuilders.withContext(IoDispatcher.instance, query, this)
                        if (contacts === suspended) {
                            return suspended
                        }
                        state.value = contacts as List<*>
                    }
                }
                return Unit
            }
            // Forwards a flow into a producer channel. With EmptyCoroutineContext it collects
            // directly (label 1); with any other context it collects inside withContext (label 2).
            // Either resume only checks for failure.
            13 -> {
                val flow = second as CollectableFlow
                val context = first as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val channel = subject as ProducerChannel
                    if (context == EmptyCoroutineContext) {
                        val sender = SendingCollector(channel, 0)
                        label = 1
                        if (flow.collect(sender, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = ScopedBlock(flow, channel, null, 18)
                        label = 2
                        if (CoroutineBuilders.withContext(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }
            // Waits for the job to finish and then runs the block with the scope. The ordering
            // guarantees the block never starts before the joined job completes.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = subject as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = subject as CoroutineScope
                    val job = first as JobHandle
                    subject = scope
                    label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val block = second as Function2<Any?, Any?, Any?>
                // The scope is no longer needed after this point, so subject is cleared before the
                // second suspension and the label 2 resume returns directly.
                subject = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs the optional start hook, then executes the request. Label 1 marks the return
            // from the hook and label 2 the return from execute; a missing hook goes straight to
            // execute.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val onStart = (subject as StartHook).onStart
                    if (onStart != null) {
                        label = 1
                        if (onStart.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val executor = first as RequestExecutor
                val request = second as ExecutionRequest
                label = 2
                if (executor.execute(request, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs start hook, execute and finish hook like a try/finally. A failure from the hook
            // or from execute is kept, the finish hook runs, and then the failure is rethrown.
            // Labels: 1 is after the start hook, 2 after execute, 3 after the finish hook on
            // success and 4 after it on failure.
            16 -> {
                val request = first as HookedRequest
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                var executed = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val onStart = request.onStart
                            if (onStart != null) {
                                label = 1
                                if (onStart.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> try {
                        ResultChecks.throwOnFailure(result)
                        // executed tells the code below that execute already ran, so resuming at
                        // label 2 goes straight to the finish hook instead of executing twice.
                        executed = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    4 -> {
                        // The failure was stored in subject before the finish hook suspended. It
                        // is rethrown once the hook resumes, so the caller still sees the original
                        // error.
                        val pending = subject as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw pending
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure == null && !executed) {
                    try {
                        val executor = second as RequestExecutor
                        label = 2
                        if (executor.execute(request, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // The finish hook runs before the failure is rethrown
                    val onFinish = request.onFinish
                    if (onFinish != null) {
                        // Stashed before label 4 because the resume path must rethrow it after the
                        // hook returns.
                        subject = failure
                        label = 4
                        if (onFinish.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                val onFinish = request.onFinish
                if (onFinish != null) {
                    label = 3
                    if (onFinish.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts an undispatched coroutine for the controller in the scope, so it runs up to
            // its first suspension before this body goes on. It then collects the event source
            // through the scoped collector.
            17 -> {
                val controller = second as FlowController
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, FlowLaunchBlock(controller, null), 1)
                    val source = first as EventSource
                    val collector = ScopedCollectBlock(controller, scope, null, 5)
                    label = 1
                    if (FlowOps.collectWith(source, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Syncs table triggers with the current observer counts. It skips the work when the
            // connection is already in a transaction, holds syncLock from the sync's start until
            // the end, and computes changes under the shorter stateLock. It applies any changes in
            // an IMMEDIATE transaction, and then clears syncing and unlocks.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val states: TableObserverState
                val syncLock: ReentrantLock
                var failure: Throwable? = null
                if (label == 2) {
                    // Resuming after the transaction: the lock and state come back from subject
                    // and first, where they were stored before label became 2.
                    syncLock = subject as ReentrantLock
                    states = first as TableObserverState
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 0 && label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val connection: DatabaseConnection
                    val inTransaction: Any?
                    if (label == 1) {
                        connection = first as DatabaseConnection
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        connection = first as DatabaseConnection
                        first = connection
                        label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                    }
                    // Inside an open transaction the body returns before taking any lock, so
                    // nothing needs to be released.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    val tracker = second as TriggerTracker
                    states = tracker.observedTableStates as TableObserverState
                    syncLock = states.syncLock
                    // syncLock is taken before syncing is set and stays held across the
                    // transaction. Every exit path below releases it, including the failure paths.
                    syncLock.lock()
                    val stateLock: ReentrantLock
                    try {
                        states.syncing = true
                        stateLock = states.lock
                        stateLock.lock()
                    } catch (e: Throwable) {
                        // If setting syncing or taking stateLock throws, syncLock is released
                        // before rethrowing so it does not stay locked.
                        syncLock.unlock()
                        throw e
                    }
                    var changes: Array<TriggerChange?>?
                    try {
                        if (states.needsSync) {
                            // needsSync is cleared while stateLock is held, so later count changes
                            // set it again and trigger another pass.
                            states.needsSync = false
                            val count = states.observerCounts.size
                            val computed = arrayOfNulls<TriggerChange>(count)
                            var changed = false
                            for (index in 0 until count) {
                                val observed = states.observerCounts[index] > 0L
                                val triggerStates = states.triggerStates
                                val change: TriggerChange
                                // Example: observer counts [2, 0, 1] with trigger states [false,
                                // false, true] give [ADD, NO_OP, NO_OP], and the states become
                                // [true, false, true].
                                if (observed != triggerStates[index]) {
                                    triggerStates[index] = observed
                                    change = if (observed) TriggerChange.ADD else TriggerChange.REMOVE
                                    changed = true
                                } else {
                                    change = TriggerChange.NO_OP
                                }
                                computed[index] = change
                            }
                            // When nothing flipped, the whole array is dropped, so a pass that
                            // changes nothing skips the transaction.
                            changes = if (changed) computed else null
                        } else {
                            changes = null
                        }
                    } catch (e: Throwable) {
                        // On a failure both locks are released, the inner one first, and the
                        // original exception is rethrown.
                        try {
                            stateLock.unlock()
                            throw e
                        } catch (inner: Throwable) {
                            syncLock.unlock()
                            throw inner
                        }
                    }
                    try {
                        stateLock.unlock()
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    if (changes != null && changes.isNotEmpty()) {
                        try {
                            // The block receives the computed changes, tracker and connection.
                            // States and lock are stashed first because a suspended transaction
                            // resumes at label 2.
                            val block = TriggerSyncBlock(changes, tracker, connection, null)
                            first = states
                            subject = syncLock
                            label = 2
                            val synced = connection.withTransaction(TransactionMode.IMMEDIATE, block, this)
                            if (synced === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                }
                // syncing is reset before the failure is rethrown, and syncLock is released on the
                // way out.
                if (failure != null) {
                    try {
                        states.syncing = false
                        throw failure
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                }
                try {
                    states.syncing = false
                } catch (e: Throwable) {
                    syncLock.unlock()
                    throw e
                }
                // Reached on success, whether or not a transaction ran.
                syncLock.unlock()
                return Unit
            }
            19 -> return runUpdateDownload(result)
            // Collects the constraint flow tracked for this work spec into the listener adapter.
            // The spec is passed along so each reported state belongs to this work item.
            20 -> {
                val spec = first as WorkSpecRecord
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (subject as ConstraintTracker).track(spec)
                    val collector = FlowCollectorAdapter(7, second as ConstraintListener, spec)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val worker = first as WorkerRef
                val runner = subject as WorkerRunner
                val spec = runner.workSpec
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val appContext = runner.appContext
                    val foregroundUpdater = second as ForegroundUpdater
                    val taskExecutor = runner.taskExecutor
                    // label is set to 1 even when no main-thread step follows, so an unexpected
                    // resume still lands in a handled branch.
                    label = 1
                    var outcome: Any? = Unit
                    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                        val mainExecutor = taskExecutor.mainRunner
                        val value = CoroutineBuilders.withContext(
                            CoroutineContexts.asDispatcher(mainExecutor),
                            WorkerStartBlock(worker, spec, foregroundUpdater, appContext, null, 6),
                            this
                        )
                        if (value === suspended) {
                            // Only a suspension is recorded. A value returned directly from
                            // withContext is dropped, and the body goes on to start the work.
                            outcome = value
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                WorkLogger.get().debug(WorkerSupport.tag, "Starting work for " + spec.workerClassName)
                val future = worker.startWork()
                label = 2
                val started = WorkerSupport.awaitStart(future, worker, this)
                // The started result is returned directly, or COROUTINE_SUSPENDED so the resume at
                // label 2 can return the value later.
                if (started !== suspended) {
                    return started
                }
                return suspended
            }
        }
    }

    /**
     * Fills only second; subject and first stay null until create or the running body sets them.
     * Used for variants 18 and 19.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        second = value
    }

    /**
     * Fills first and second. subject stays null unless create stores the receiver in it or a body
     * stashes a value there.
     */
    constructor(value: Any?, other: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        first = value
        second = other
    }

    /**
     * Fills all three capture fields in order: subject, then first, then second.
     */
    constructor(
        value: Any?,
        other: Any?,
        last: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        subject = value
        first = other
        second = last
    }
}
