package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The process's one work scheduler: it keeps the requests enqueued under their unique names. */
public final class WorkScheduler {
    /** Unique-work policies, counted from 1 as the callers pass them. */
    public static final int POLICY_REPLACE = 1;
    public static final int POLICY_KEEP = 2;

    private static WorkScheduler instance;

    public final Context context;
    public final Map<String, List<WorkRequest>> uniqueWork = new LinkedHashMap<>();

    private WorkScheduler(Context context) {
        this.context = context;
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new WorkScheduler(context.getApplicationContext());
        }
        return instance;
    }

    /** KEEP leaves work already under the name in place; any other policy replaces it. */
    public synchronized void enqueueUniqueWork(String name, int policy, List<? extends WorkRequest> work) {
        if (policy == POLICY_KEEP && uniqueWork.containsKey(name)) {
            return;
        }
        uniqueWork.put(name, new ArrayList<>(work));
    }
}
