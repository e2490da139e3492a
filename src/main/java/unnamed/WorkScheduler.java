package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The process's one work scheduler: it keeps the enqueued work and their unique names, hands each
 * to the system's JobScheduler as a job for SystemJobService, and when the job starts runs the
 * worker on a background thread and settles its result (retry with backoff, the next period,
 * success or failure). It is its own WorkDatabase: the work's status is read from memory, and the
 * worker wrapper's state checks (WorkStateCall) read and write the work records here.
 */
public final class WorkScheduler implements WorkDatabase_Impl, WorkSpecDao {
    /** Unique-work policies, counted from 1 as the callers pass them. */
    public static final int POLICY_REPLACE = 1;
    public static final int POLICY_KEEP = 2;
    public static final String EXTRA_WORK_SPEC_ID = "EXTRA_WORK_SPEC_ID";

    private static WorkScheduler instance;

    public final Context context;
    public final WorkDatabase workDatabase = this;
    public final WorkDatabase_Impl database = this;
    private final ThreadLocal<Object> transactionThreadLocal = new ThreadLocal<>();
    public final WorkSpecUpdateStatement updateStatement = new WorkSpecUpdateStatement(this);
    public final Map<String, List<WorkRequest>> uniqueWork = new LinkedHashMap<>();
    private final Map<String, WorkDetails> work = new LinkedHashMap<>();
    private final Map<String, Integer> jobIds = new HashMap<>();
    private final Map<String, MutableStateFlow<WorkInfo>> infos = new HashMap<>();
    private final xd0 networkTracker;
    private final NetworkNotRoamingController notRoaming;
    /** Names the job service; the scheduler keeps its own clock (SystemClock), so none is given. */
    private final SystemJobInfoConverter converter;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "WorkScheduler");
        thread.setDaemon(true);
        return thread;
    });
    /** WorkManager's task executor: here it hands a finished job back on the main thread. */
    public final MainThreadExecutor taskExecutor = new MainThreadExecutor(executor);
    private int nextJobId = 1;

    private WorkScheduler(Context context) {
        this.context = context;
        this.networkTracker = new xd0(context);
        this.notRoaming = new NetworkNotRoamingController(networkTracker);
        this.converter = new SystemJobInfoConverter(context, null, true);
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new WorkScheduler(appContext);
        }
        return instance;
    }

    /**
     * KEEP leaves unfinished work already under the name in place; otherwise the work under the
     * name is cancelled and the new work enqueued.
     */
    /** Cancels the unfinished work enqueued under name. */
    public synchronized void cancelUniqueWork(String name) {
        List<WorkRequest> existing = uniqueWork.get(name);
        if (existing != null) {
            for (WorkRequest request : existing) cancel(request.workSpec);
        }
    }

    public synchronized void enqueueUniqueWork(String name, int policy, List<? extends WorkRequest> requests) {
        List<WorkRequest> existing = uniqueWork.get(name);
        if (existing != null) {
            if (policy == POLICY_KEEP) {
                for (WorkRequest request : existing) {
                    if (!request.workSpec.state.isFinished()) return;
                }
            }
            for (WorkRequest request : existing) cancel(request.workSpec);
        }
        uniqueWork.put(name, new ArrayList<>(requests));
        for (WorkRequest request : requests) {
            request.workSpec.lastEnqueueTime = SystemClock.elapsedRealtime();
            work.put(request.workSpec.id, request.workSpec);
            publish(request.workSpec);
            schedule(request.workSpec);
        }
    }

    public void enqueueUnique(String name, int policy, OneTimeRequest request) {
        enqueueUniqueWork(name, policy, Collections.singletonList(request));
    }

    /** The spec of the work with this id, or null (WorkSpecDao.getWorkSpec under its shrunk name). */
    public synchronized WorkDetails n(String id) {
        return work.get(id);
    }

    public synchronized WorkInfo getWorkInfoById(UUID id) {
        WorkDetails spec = work.get(id.toString());
        return spec == null ? null : infoOf(spec);
    }

    @Override
    public synchronized List<WorkInfo> getWorkInfos() {
        List<WorkInfo> result = new ArrayList<>();
        for (WorkDetails spec : work.values()) result.add(infoOf(spec));
        return result;
    }

    /** The work's info, updated on every change of state or progress. */
    public synchronized Flow<WorkInfo> getWorkInfoByIdFlow(UUID id) {
        return flowOf(id.toString());
    }

    public synchronized void setProgress(UUID id, WorkData progress) {
        new TaskDispatcher(new WorkerHolder(this), id, progress, 14).invoke();
    }

    @Override
    public WorkSpecRow getWorkSpec(String id) {
        WorkDetails spec = work.get(id);
        return spec == null ? null : new WorkSpecRow(id, spec.state.ordinal() + 1);
    }

    @Override
    public WorkSpecDao workSpecDao() {
        return this;
    }

    /** The progress records: an insert sets the work's progress and publishes its info. */
    @Override
    public ProgressDao workProgressDao() {
        return new ProgressDao(this, row -> {
            ProgressRow progress = (ProgressRow) row;
            WorkDetails spec = work.get(progress.workSpecId);
            spec.progress = progress.progress;
            publish(spec);
        });
    }

    /**
     * Called by SystemJobService when the system starts the work's job: the work runs if it is
     * due and its constraints hold, else waits for its next job. onFinished runs on the main
     * thread once the job is done.
     */
    public synchronized void startWork(String workSpecId, Runnable onFinished) {
        WorkDetails spec = work.get(workSpecId);
        if (spec == null) {
            onFinished.run();
            return;
        }
        // The worker wrapper's checks: work that is not enqueued, or not yet due, is held back.
        WorkRunner runner = new WorkRunner(spec, this);
        if ((Boolean) new WorkStateCall(runner, 0).call() || !constraintsMet(spec)) {
            if (spec.state == WorkInfo.State.ENQUEUED) schedule(spec);
            onFinished.run();
            return;
        }
        WorkerParameters params = new WorkerParameters(UUID.fromString(spec.id), spec.inputData,
                new LinkedHashSet<>(spec.tags), spec.runAttemptCount);
        // Running, with one more attempt counted.
        new WorkStateCall(runner, 1).call();
        executor.execute(() -> {
            ListenableWorker.Result result;
            try {
                ListenableWorker worker = (ListenableWorker) Class.forName(spec.workerClassName)
                        .getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
                worker.used = true;
                result = worker.runWork();
            } catch (Throwable e) {
                Log.e("WorkScheduler", "Worker " + spec.workerClassName + " failed", e);
                result = ListenableWorker.Result.failure();
            }
                finish(spec, result);
            taskExecutor.mainRunner.execute(onFinished);
        });
    }

    private synchronized void finish(WorkDetails spec, ListenableWorker.Result result) {
        if (spec.state != WorkInfo.State.RUNNING) return;
        spec.progress = WorkData.EMPTY;
        if (result instanceof ListenableWorker.Result.Retry || spec.isPeriodic()) {
            // A retry waits for its backoff (its attempt counted at the start); a periodic run,
            // whatever its end, waits for the next period.
            if (!(result instanceof ListenableWorker.Result.Retry)) {
                spec.runAttemptCount = 0;
                spec.periodCount++;
                spec.output = result.outputData;
            }
            spec.lastEnqueueTime = SystemClock.elapsedRealtime();
            spec.state = WorkInfo.State.ENQUEUED;
            schedule(spec);
        } else {
            spec.output = result.outputData;
            spec.state = result instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
        }
        publish(spec);
    }

    private void cancel(WorkDetails spec) {
        Integer jobId = jobIds.remove(spec.id);
        if (jobId != null) context.getSystemService(JobScheduler.class).cancel(jobId);
        if (!spec.state.isFinished()) {
            spec.state = WorkInfo.State.CANCELLED;
            publish(spec);
        }
    }

    /** Hands the work to the system as a job that may start once the work is due and its network is there. */
    private void schedule(WorkDetails spec) {
        Integer jobId = jobIds.get(spec.id);
        if (jobId == null) {
            jobId = nextJobId++;
            jobIds.put(spec.id, jobId);
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString(EXTRA_WORK_SPEC_ID, spec.id);
        JobInfo.Builder job = new JobInfo.Builder(jobId, converter.serviceComponent)
                .setExtras(extras)
                .setMinimumLatency(Math.max(0L, spec.nextRunTime() - SystemClock.elapsedRealtime()));
        int networkType = spec.constraints == null ? 1 : spec.constraints.requiredNetworkType;
        if (networkType > 1) {
            job.setRequiredNetworkType(networkType == 3 ? JobInfo.NETWORK_TYPE_UNMETERED
                    : networkType == 4 ? JobInfo.NETWORK_TYPE_NOT_ROAMING : JobInfo.NETWORK_TYPE_ANY);
        }
        context.getSystemService(JobScheduler.class).schedule(job.build());
    }

    /** The spec DAO's reads and writes that WorkStateCall makes, on the records here. */
    public int getState(String id) {
        return work.get(id).state.ordinal() + 1;
    }

    public void setState(int state, String id) {
        WorkDetails spec = work.get(id);
        spec.state = WorkInfo.State.values()[state - 1];
        publish(spec);
    }

    public void setStopReason(int stopReason, String id) {
        work.get(id).stopReason = stopReason;
    }

    int incrementRunAttemptCount(String id) {
        WorkDetails spec = work.get(id);
        if (spec == null) return 0;
        spec.runAttemptCount++;
        publish(spec);
        return 1;
    }

    /** WorkStateCall runs within startWork, under this scheduler's lock: that is its transaction. */
    @Override
    public void assertNotSuspending() {
        if (!Thread.holdsLock(this)) throw new IllegalStateException("Work records are changed only under the scheduler's lock");
    }

    @Override
    public void beginTransaction() {
        assertNotSuspending();
    }

    @Override
    public void setTransactionSuccessful() {
    }

    @Override
    public void endTransaction() {
    }

    @Override
    public ThreadLocal<Object> getTransactionThreadLocal() {
        return transactionThreadLocal;
    }

    private boolean constraintsMet(WorkDetails spec) {
        WorkConstraints constraints = spec.constraints;
        if (constraints == null || constraints.requiredNetworkType <= 1) return true;
        if (notRoaming.isConstrained(spec)) return false;
        eb2 network = networkTracker.read();
        // 3 asks for an unmetered network.
        return network.a && (constraints.requiredNetworkType != 3 || !network.c);
    }

    private WorkInfo infoOf(WorkDetails spec) {
        return new WorkInfo(UUID.fromString(spec.id), spec.state, new LinkedHashSet<>(spec.tags), spec.output,
                spec.progress, spec.runAttemptCount);
    }

    private MutableStateFlow<WorkInfo> flowOf(String id) {
        MutableStateFlow<WorkInfo> flow = infos.get(id);
        if (flow == null) {
            WorkDetails spec = work.get(id);
            flow = StateFlowKt.MutableStateFlow(spec == null ? null : infoOf(spec));
            infos.put(id, flow);
        }
        return flow;
    }

    private void publish(WorkDetails spec) {
        MutableStateFlow<WorkInfo> flow = infos.get(spec.id);
        if (flow != null) flow.setValue(infoOf(spec));
    }
}
