/*
 * Runs one of seven coroutine tasks, chosen by kind: 0 runs a LifecycleTask on the immediate main
 * dispatcher, 1 runs a transaction block and resumes a waiting continuation, 2 applies an adjusted
 * text selection, 3 runs a block under a single-slot session, 4 saves a QR code and toasts the
 * outcome, 5 collects table changes for an observer, and any other kind updates a worker's
 * foreground notification. invoke calls create, which copies arg1 to arg3 into a new instance, and
 * then runs invokeSuspend. Each branch keeps its own label state machine and can use receiver to
 * hold a value across a suspension.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.Lifecycle as LifecycleHandle
import androidx.lifecycle.Lifecycle.State as LifecycleLevel
import kotlin.coroutines.ContinuationInterceptor as InterceptorElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as BaseContextElement
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.AnyFunction1 as Function1
import unnamed.AnyFunction2 as Function2
import unnamed.AnyFunction2 as TransactionBlock
import unnamed.AnyRef as ObjectRef
import unnamed.CollectableFlow as ChangeStream
import unnamed.CoroutineBuilders as Builders
import unnamed.CoroutineContinuation as Continuation
import unnamed.CoroutineContinuation as ResumableContinuation
import unnamed.DispatchLambda as SetForegroundTask
import unnamed.Emitter as FlowCollector
import unnamed.Failures as Checks
import unnamed.FutureLoader as Futures
import unnamed.MutexSession as Session
import unnamed.RenderOptions as QrCodeImage
import unnamed.SelectionBounds as SelectionRange
import unnamed.SelectionRange as PackedRange
import unnamed.ShareCoroutine as QrCodeSaveTask
import unnamed.SuspendLambda2 as SuspendLambda
import unnamed.TableObserverState as ObservedTables
import unnamed.TriggerTracker as TableObserver
import unnamed.WorkLogger as Logger
import unnamed.WorkSpecRecord as WorkDescriptor
import unnamed.WorkerRef as BackgroundWorker
import unnamed.WorkerSupport as WorkerFutures
import unnamed.b14 as NotificationUpdater
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.n81 as ForegroundInfo

/**
 * Suspend lambda shared by several coroutine tasks; [kind] selects the task that runs.
 */
class SuspendTaskRunner : SuspendLambda, Function2 {
    /**
     * Resume point within the branch chosen by kind; 0 means the task has not started.
     */
    var label: Int = 0
    val kind: Int
    /**
     * Holds the scope or collector given to create for kinds 0, 1, 3 and 5, and the fixed context
     * object for kinds 2, 4 and the worker branch; kinds 1, 3 and 5 also reuse it to hold a value
     * across a suspension.
     */
    var receiver: Any? = null
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(receiver: Any?, arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        // Four-argument form used by kinds 2, 4 and the worker branch, where receiver is fixed at
        // construction instead of coming from invoke.
        this.kind = kind
        this.receiver = receiver
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Three-argument form; receiver stays null until create assigns the invoke argument to it.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * value is the first invoke argument; kinds 2, 4 and the worker branch ignore it and copy this
     * instance's receiver instead.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val kind = this.kind
        val arg3 = this.arg3
        val arg2 = this.arg2
        val arg1 = this.arg1
        when (kind) {
            0 -> {
                val task = SuspendTaskRunner(arg1 as LifecycleHandle?, arg2 as LifecycleLevel?, arg3 as Function2?, completion, 0)
                task.receiver = value
                return task
            }
            1 -> {
                val task = SuspendTaskRunner(arg1 as Database?, arg2 as ResumableContinuation?, arg3 as TransactionBlock?, completion, 1)
                task.receiver = value
                return task
            }
            2 -> return SuspendTaskRunner(receiver as SelectionController?, arg1 as ObjectRef?, arg2 as ObjectRef?, arg3 as LongRef?, completion, 2)
            3 -> {
                val task = SuspendTaskRunner(arg1 as Function1?, arg2 as AtomicReference<*>?, arg3 as Function2?, completion, 3)
                task.receiver = value
                return task
            }
            4 -> return SuspendTaskRunner(receiver as Context?, arg1 as String?, arg2 as QrCodeImage?, arg3 as Uri?, completion, 4)
            5 -> {
                val task = SuspendTaskRunner(arg1 as TableObserver?, arg2 as IntArray?, arg3 as Array<String>?, completion, 5)
                task.receiver = value
                return task
            }
            else -> return SuspendTaskRunner(receiver as BackgroundWorker?, arg1 as WorkDescriptor?, arg2 as NotificationUpdater?, arg3 as Context?, completion, 6)
        }
    }

    /**
     * Kind 5 always reports COROUTINE_SUSPENDED here whatever its invokeSuspend returns; every
     * other kind returns invokeSuspend's result directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit.INSTANCE
        when (kind) {
            5 -> {
                (create(p1 as FlowCollector?, p2 as Continuation) as SuspendTaskRunner).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1 as CoroutineScope?, p2 as Continuation) as SuspendTaskRunner).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = Unit.INSTANCE
        val arg3 = this.arg3
        val arg2 = this.arg2
        val suspended = COROUTINE_SUSPENDED
        val arg1 = this.arg1
        when (kind) {
            0 -> {
                var outcome: Any? = unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val defaultDispatcher = Dispatchers.Default
                    // The immediate main dispatcher lets the LifecycleTask start without a
                    // redispatch when the caller is already on the main thread.
                    val mainDispatcher = MainDispatcherLoader.dispatcher.immediate
                    val task = LifecycleTask(arg1 as LifecycleHandle?, arg2 as LifecycleLevel?, scope, arg3 as Function2?, null, 15)
                    this.label = 1
                    // The task's own result is discarded: both the direct path and the label 1
                    // resume end with Unit.
                    if (Builders.withContext(mainDispatcher, task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val label = this.label
                val continuation: Continuation?
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = receiver as Continuation?
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // The scope must carry a continuation interceptor; the !! throws if it has
                    // none.
                    val element = (receiver as CoroutineScope).coroutineContext.get(ContextKeys.INTERCEPTOR)!!
                    val interceptor = element as InterceptorElement
                    val database = arg1 as Database
                    // The transaction context is the interceptor plus a TransactionElement
                    // wrapping it, extended below with a ThreadLocalElement built from that
                    // context and the database's transaction thread-local.
                    val transactionElement = TransactionElement(interceptor)
                    val context = Extensions.plusContext(interceptor as BaseContextElement, transactionElement)
                    val threadLocal = database.transactionThreadLocal
                    val transactionContext = context.plus(ThreadLocalElement(context, threadLocal))
                    // The waiting continuation is stored in receiver before the block runs, so
                    // that the label 1 resume can still reach it and pass on the block's result.
                    continuation = arg2 as ResumableContinuation?
                    val block = arg3 as TransactionBlock?
                    receiver = continuation
                    this.label = 1
                    value = Builders.withContext(transactionContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both the direct and the resumed path hand the block's value to the waiting
                // continuation; a failed block throws at throwOnFailure instead, and the
                // continuation is not resumed here.
                continuation!!.resumeWith(value)
                return unit
            }
            2 -> {
                // The three refs are shared holders; their current element values are read when
                // the adjustment is computed and again when the adjustment is applied.
                val rangeRef = arg2 as ObjectRef
                val textRef = arg1 as ObjectRef
                val selectableId = arg3 as LongRef
                val controller = receiver as SelectionController
                val registry = controller.registry
                val label = this.label
                val range: PackedRange?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    range = result as PackedRange?
                } else {
                    ResultKt.throwOnFailure(result)
                    val adjuster = controller.adjuster
                    // With no adjuster the range is null, nothing is applied and the task returns
                    // Unit.
                    if (adjuster == null) {
                        range = null
                    } else {
                        val text = textRef.element as CharSequence
                        val packed = (rangeRef.element as PackedRange).packed
                        // label 1 is set before the check; empty text or a range that
                        // PackedRange.isCollapsed reports yields null without calling the
                        // adjuster.
                        this.label = 1
                        val adjusted: Any?
                        if (text.length == 0 || PackedRange.isCollapsed(packed)) {
                            adjusted = null
                        } else {
                            // AdjustSelectionTask runs on adjuster.context through AdjusterCall; a
                            // suspension resumes in the label 1 branch with the adjusted range as
                            // result.
                            val task = AdjustSelectionTask(text, packed, adjuster, null)
                            adjusted = Builders.withContext(adjuster.context, AdjusterCall(adjuster, task, null, 28), this)
                        }
                        if (adjusted === suspended) {
                            return suspended
                        }
                        range = adjusted as PackedRange?
                    }
                }
                if (range != null) {
                    val packed = range.packed
                    // Only apply the adjusted range when it differs from the current one.
                    if (!PackedRange.isSame(rangeRef.element, packed)) {
                        // The adjustment is dropped if the selectable is no longer registered or
                        // its text is not the same instance that textRef now holds.
                        val selectable = registry.selectables.get(selectableId.element) as SelectableText?
                        if (selectable != null && selectable.text() === textRef.element) {
                            val layout = selectable.layoutProvider.invoke() as TextLayout?
                            if (layout != null) {
                                // The packed Long keeps start in the high 32 bits and end in the
                                // low 32; for example, 0x0000000500000009 gives start 5 and end 9.
                                val start = (packed shr 32).toInt()
                                val startAnchor = SelectionAnchor(Extensions.directionAt(layout, start), start, selectableId.element)
                                val end = (packed and 0xffffffffL).toInt()
                                val id = selectableId.element
                                val selection = SelectionRange(startAnchor, SelectionAnchor(Extensions.directionAt(layout, end), end, id), false)
                                val emptyMap = SelectionMaps.EMPTY
                                // The new map holds only this selection keyed by the selectable
                                // id, and it replaces the registry's previous subselections value.
                                val subselections = SelectionMap()
                                subselections.put(selection, id)
                                registry.subselections.setValue(subselections)
                                controller.onSelectionChange.invoke(selection)
                                // pendingAdjustment is cleared only on this path, after the
                                // selection has actually been applied and reported.
                                controller.pendingAdjustment = null
                            }
                        }
                    }
                }
                return unit
            }
            3 -> {
                val reference = arg2 as AtomicReference<Any?>
                val label = this.label
                val session: Session?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        session = receiver as Session?
                    } else {
                        session = receiver as Session?
                        ResultKt.throwOnFailure(result)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    // The new session pairs this coroutine's Job with the value arg1 builds from
                    // the scope; getAndSet installs it and returns any session it displaced.
                    session = Session(Jobs.jobOf(scope.coroutineContext), (arg1 as Function1).invoke(scope))
                    val previous = reference.getAndSet(session) as Session?
                    if (previous != null) {
                        val previousJob = previous.job
                        receiver = session
                        this.label = 1
                        // The displaced session's job is cancelled and joined before the block
                        // runs, so the previous block has finished before this one starts.
                        if (Jobs.cancelAndJoin(previousJob, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val value: Any?
                try {
                    // At label 2 the block has already run and result carries its value; otherwise
                    // the block is called with the session's value.
                    if (label == 2) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        val block = arg3 as Function2
                        val sessionValue = session!!.value
                        receiver = session
                        this.label = 2
                        value = block.invoke(sessionValue, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Releases the slot unless a newer session has already replaced this one.
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                    throw e
                }
                // On success the slot is released the same way: the loop stops once the slot is
                // cleared or holds a different session.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                return value
            }
            4 -> {
                val label = this.label
                if (label != 0 && label != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // This check covers a fresh start; on resume the check inside try runs instead, so
                // a failed save turns into the failure message.
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                }
                // Saves the QR code off the main thread and reports the outcome in a toast.
                val message: String = try {
                    if (label != 0) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        val defaultDispatcher = Dispatchers.Default
                        val ioDispatcher = IoDispatcher.INSTANCE
                        val task = QrCodeSaveTask(arg1 as String?, arg2 as QrCodeImage?, receiver as Context?, arg3 as Uri?, null, 5)
                        this.label = 1
                        if (Builders.withContext(ioDispatcher, task, this) === suspended) {
                            return suspended
                        }
                    }
                    "QR-код сохранён"
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than reported as a failed save; any other
                    // Exception selects the failure toast.
                    throw e
                } catch (e: Exception) {
                    "Не удалось сохранить QR-код"
                }
                // The toast is shown only after the IO work has returned, with the same context
                // that was handed to the save task.
                Toast.makeText(receiver as Context?, message, Toast.LENGTH_SHORT).show()
                return unit
            }
            5 -> {
                val tableIds = arg2 as IntArray?
                val observer = arg1 as TableObserver
                val label = this.label
                // Label 3 is reached only when collect resumes; every outcome there ends in an
                // exception, and each one first unregisters the table ids.
                if (label == 3) {
                    try {
                        ResultKt.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        (observer.observedTables as ObservedTables).removeObserver(tableIds)
                        throw e
                    }
                }
                val collector: FlowCollector?
                var context: Any? = null
                var syncTriggers = false
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        collector = receiver as FlowCollector?
                        ResultKt.throwOnFailure(result)
                    } else {
                        collector = receiver as FlowCollector?
                        ResultKt.throwOnFailure(result)
                        context = result
                        syncTriggers = true
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    collector = receiver as FlowCollector?
                    if ((observer.observedTables as ObservedTables).addObserver(tableIds)) {
                        // Only when addObserver returns true is a transaction context acquired and
                        // TriggerSyncTask run; otherwise collection starts directly.
                        val database = observer.database as Database?
                        receiver = collector
                        this.label = 1
                        // acquire may suspend; the label 1 resume takes the context from result
                        // and sets syncTriggers.
                        context = TransactionContexts.acquire(database, false, this)
                        if (context === suspended) {
                            return suspended
                        }
                        syncTriggers = true
                    }
                }
                if (syncTriggers) {
                    // TriggerSyncTask runs inside the acquired context; the label 2 resume
                    // continues to the collection step.
                    val task = TriggerSyncTask(observer, null, 27)
                    receiver = collector
                    this.label = 2
                    if (Builders.withContext(context as CoroutineContext?, task, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val changeRef = ObjectRef()
                    val changes = observer.changes as ChangeStream
                    val changeCollector = ChangeCollector(changeRef, collector, arg3 as Array<String>?, tableIds)
                    // receiver is cleared because the collector now lives inside ChangeCollector,
                    // which also gets the table names and ids.
                    receiver = null
                    this.label = 3
                    changes.collect(changeCollector, this)
                    // collect's return value is ignored and the branch reports suspension; any
                    // later resume enters the label 3 branch.
                    return suspended
                } catch (e: Throwable) {
                    (observer.observedTables as ObservedTables).removeObserver(tableIds)
                    // A failure while starting collection also unregisters tableIds before the
                    // exception propagates.
                    throw e
                }
            }
            else -> {
                val workerClassName = (arg1 as WorkDescriptor).workerClassName
                val worker = receiver as BackgroundWorker
                val label = this.label
                val infoResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return result
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    infoResult = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // The worker's foreground info arrives as a future; it is awaited, and the
                    // label 1 resume receives it as result.
                    val infoFuture = worker.foregroundInfoAsync()
                    this.label = 1
                    infoResult = WorkerFutures.await(infoFuture, worker, this)
                    if (infoResult === suspended) {
                        return suspended
                    }
                }
                val foregroundInfo = infoResult as ForegroundInfo?
                if (foregroundInfo == null) {
                    // A worker that provides no ForegroundInfo is reported through
                    // Checks.illegalState, with its class name in the message.
                    Checks.illegalState(Strings.concat("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo"))
                    return null
                }
                val tag = WorkForeground.TAG
                Logger.get().debug(tag, "Updating notification for " + workerClassName)
                val updater = arg2 as NotificationUpdater
                val context = arg3 as Context?
                val id: UUID = worker.params.id
                // The setForeground update is queued on the updater's serial executor with the
                // worker's id, the info and the context.
                val updateFuture = Futures.executeAsync(updater.executor.serialExecutor, "setForegroundAsync", SetForegroundTask(updater, id, foregroundInfo, context, 10))
                this.label = 2
                // label 2 is set before awaiting; the label 2 resume returns the awaited result
                // unchanged.
                return FutureAwait.await(updateFuture, this)
            }
        }
    }
}
