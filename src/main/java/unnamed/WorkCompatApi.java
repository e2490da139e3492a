/*
 * Static helpers, each wrapping one newer Android platform call: setting a pending-intent
 * background start mode, enabling identity sharing on broadcasts, scoping a JobScheduler to the
 * WorkManager namespace, and sending a broadcast with an options bundle.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class WorkCompatApi {

    public static ActivityOptions allowBackgroundActivityStarts(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // The permission argument is null, so no receiver permission is required.
        context.sendBroadcast(intent, null, bundle);
    }
}
