/*
 * Tests WorkScheduler under Robolectric: unique-name policies, progress, periodic runs, retry
 * backoff, a repeated job start for finished work, a network constraint, and what the
 * notification-permission answer queues. Work reaches the workers through JobScheduler jobs, which
 * idle moves forward by running the main looper for a given time and then JobHost.runPendingJobs.
 * ScriptedWorker follows its input data and logs each run as name#attempt in a shared list.
 * ProgressWorker stores what its own info holds during the run. setUp runs and then cancels any
 * pending jobs and clears the log, so each test starts empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.galvivex.salom.JobHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {
    /** Records each run's input "name" and attempt count; answers with the input's results, one per attempt. */
    public static final class ScriptedWorker extends ListenableWorker {
        /**
         * Shared by every ScriptedWorker and cleared in setUp; the order of its entries is the
         * order of the runs.
         */
        static final List<String> runs = Collections.synchronizedList(new ArrayList<>());

        public ScriptedWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result runWork() {
            runs.add(getInputData().getString("name") + "#" + getRunAttemptCount());
            String[] results = getInputData().getString("results").split(",");
            // Attempt n takes the nth result, and the last result repeats past the end. With
            // retry,retry,failure, attempts 0 and 1 retry and attempt 2 or later fails.
            String result = results[Math.min(getRunAttemptCount(), results.length - 1)];
            // Any other word counts as success.
            return result.equals("retry") ? Result.retry() : result.equals("failure") ? Result.failure() : Result.success();
        }
    }

    /** Sets its progress while it runs, and keeps what its info then holds. */
    public static final class ProgressWorker extends ListenableWorker {
        /**
         * volatile, so a value written during the worker's run is seen by the test thread.
         */
        static volatile WorkData seen;

        public ProgressWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result runWork() {
            WorkScheduler scheduler = WorkScheduler.getInstance(getApplicationContext());
            // Progress is set while the work runs, then read back through the scheduler's info for
            // the same id.
            scheduler.setProgress(params.id, new DataBuilder(0).put("half", "step").build());
            seen = scheduler.getWorkInfoById(params.id).progress;
            return Result.success();
        }
    }

    private Application app;
    private WorkScheduler scheduler;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        scheduler = WorkScheduler.getInstance(app);
        JobHost.runPendingJobs(app);
        app.getSystemService(JobScheduler.class).cancelAll();
        ScriptedWorker.runs.clear();
    }

    private OneTimeRequest request(String name, String results, int networkType) {
        OneTimeRequestBuilder builder = new OneTimeRequestBuilder(ScriptedWorker.class);
        // put takes the value first and the key second, so name is stored under the key "name".
        builder.workSpec.inputData = new DataBuilder(0).put(name, "name").put(results, "results").build();
        builder.setConstraints(new WorkConstraints(new NetworkRequestHolder(null), networkType, false, false, false,
                false, -1L, -1L, Collections.emptySet()));
        return builder.build();
    }

    private void idle(Duration duration) throws Exception {
        // Main-looper time moves first, so due delays elapse, and then the pending jobs run.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        JobHost.runPendingJobs(app);
    }

    @Test
    public void keepLeavesUnfinishedWorkAndReplaceCancelsIt() throws Exception {
        OneTimeRequest first = request("first", "success", 1);
        scheduler.enqueueUnique("job", WorkScheduler.POLICY_KEEP, first);
        // Dropped, because first is still unfinished under KEEP.
        scheduler.enqueueUnique("job", WorkScheduler.POLICY_KEEP, request("kept-out", "success", 1));
        OneTimeRequest replacing = request("replacing", "success", 1);
        // REPLACE cancels first and queues replacing in its place.
        scheduler.enqueueUnique("job", WorkScheduler.POLICY_REPLACE, replacing);
        // The job names the app's SystemJobService (SystemJobInfoConverter's component).
        assertEquals(new ComponentName(app, SystemJobService.class), app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0).getService());
        idle(Duration.ZERO);
        // One idle runs only replacing, and kept-out never runs.
        assertEquals(Arrays.asList("replacing#0"), ScriptedWorker.runs);
        assertEquals(WorkInfo.State.CANCELLED, scheduler.getWorkInfoById(first.id).state);
        assertEquals(WorkInfo.State.SUCCEEDED, scheduler.getWorkInfoById(replacing.id).state);

        // Finished work no longer holds the name against KEEP.
        scheduler.enqueueUnique("job", WorkScheduler.POLICY_KEEP, request("after", "success", 1));
        idle(Duration.ZERO);
        // after runs, because the name's earlier work had succeeded.
        assertEquals(Arrays.asList("replacing#0", "after#0"), ScriptedWorker.runs);
    }

    @Test
    public void progressIsKeptOnlyWhileTheWorkRuns() throws Exception {
        OneTimeRequest request = new OneTimeRequestBuilder(ProgressWorker.class).build();
        scheduler.enqueueUnique("progress", WorkScheduler.POLICY_KEEP, request);
        // Enqueued work takes no progress yet.
        scheduler.setProgress(request.id, new DataBuilder(0).put("early", "step").build());
        // Progress set before the run is dropped, so step reads null.
        assertEquals(null, scheduler.getWorkInfoById(request.id).progress.getString("step"));
        idle(Duration.ZERO);
        // The worker saw its own progress during the run.
        assertEquals("half", ProgressWorker.seen.getString("step"));
        assertEquals(WorkInfo.State.SUCCEEDED, scheduler.getWorkInfoById(request.id).state);
    }

    @Test
    public void periodicWorkRunsAgainEachInterval() throws Exception {
        PeriodicRequestBuilder builder = new PeriodicRequestBuilder(ScriptedWorker.class);
        builder.workSpec.inputData = new DataBuilder(0).put("tick", "name").put("failure", "results").build();
        // Interval and flex are both 900000 ms, which is 15 minutes.
        builder.workSpec.intervalDuration = builder.workSpec.flexDuration = 900_000L;
        PeriodicRequest request = builder.build();
        scheduler.enqueueUniqueWork("tick", WorkScheduler.POLICY_KEEP, Collections.singletonList(request));
        idle(Duration.ZERO);
        idle(Duration.ofMinutes(14));
        // The first period runs at once, and 14 more minutes stay short of the next one.
        assertEquals(1, ScriptedWorker.runs.size());
        // A failed period does not end periodic work.
        idle(Duration.ofMinutes(1));
        // At minute 15 the second period runs. Its attempt count starts at 0 again, so both
        // entries read tick#0.
        assertEquals(Arrays.asList("tick#0", "tick#0"), ScriptedWorker.runs);
        // A failed period leaves the work ENQUEUED for the next one.
        assertEquals(WorkInfo.State.ENQUEUED, scheduler.getWorkInfoById(request.id).state);
    }

    @Test
    public void retryWaitsForExponentialBackoffAndCountsAttempts() throws Exception {
        OneTimeRequest request = request("flaky", "retry,retry,failure", 1);
        scheduler.enqueueUnique("flaky", WorkScheduler.POLICY_KEEP, request);
        idle(Duration.ZERO);
        // The first attempt retries, and 29 seconds fall short of the first backoff.
        idle(Duration.ofSeconds(29));
        assertEquals(Arrays.asList("flaky#0"), ScriptedWorker.runs);
        // At 30 seconds, attempt 1 runs and retries again.
        idle(Duration.ofSeconds(1));
        // The second backoff is twice the first.
        idle(Duration.ofSeconds(59));
        assertEquals(Arrays.asList("flaky#0", "flaky#1"), ScriptedWorker.runs);
        // At 60 seconds after that, attempt 2 reads failure and ends the work.
        idle(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("flaky#0", "flaky#1", "flaky#2"), ScriptedWorker.runs);
        assertEquals(WorkInfo.State.FAILED, scheduler.getWorkInfoById(request.id).state);
    }

    @Test
    public void finishedWorkIsNotRunAgainWhenItsJobStarts() throws Exception {
        OneTimeRequest request = request("once", "success", 1);
        scheduler.enqueueUnique("once", WorkScheduler.POLICY_KEEP, request);
        idle(Duration.ZERO);
        // The system starts the finished work's job once more: the job ends without a run.
        boolean[] finished = {false};
        // startWork is called by hand with the id's string, and its callback reports that the job
        // ended.
        scheduler.startWork(request.id.toString(), () -> finished[0] = true);
        assertTrue(finished[0]);
        assertEquals(Arrays.asList("once#0"), ScriptedWorker.runs);
        // The one attempt counted is the real run.
        assertEquals(1, scheduler.getWorkInfoById(request.id).runAttemptCount);
    }

    @Test
    public void networkWorkWaitsForConnection() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, network-bound work waits. The original info is kept so it can be
        // restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        scheduler.enqueueUnique("net", WorkScheduler.POLICY_KEEP, request("net", "success", 2));
        idle(Duration.ZERO);
        assertTrue(ScriptedWorker.runs.isEmpty());
        // Restoring the network and idling runs the waiting work once.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("net#0"), ScriptedWorker.runs);
    }

    /** The notification permission's answer (DispatchFunction 29): the push token is registered again; a grant also queues an update check. */
    @Test
    public void permissionAnswerQueuesUpdateCheckOnlyOnGrant() {
        new DispatchFunction(app, 29).invoke(false);
        assertTrue(scheduler.uniqueWork.containsKey("salom-push-token"));
        assertFalse(scheduler.uniqueWork.containsKey("salom-update-after-permission"));
        new DispatchFunction(app, 29).invoke(true);
        // The update work is matched by the worker class name held in its workSpec.
        assertEquals("com.galvivex.salom.UpdateCheckWorker",
                scheduler.uniqueWork.get("salom-update-after-permission").get(0).workSpec.workerClassName);
    }
}
