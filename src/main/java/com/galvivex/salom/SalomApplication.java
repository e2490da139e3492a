/*
 * Runs once per process start: it sets up notification channels, then schedules a periodic
 * UpdateCheckWorker job with the worker's own constraints. The job runs under the single unique
 * name "salom-update-check", so each launch refers to the same job instead of creating a new one.
 */
package com.galvivex.salom;

import android.app.Application;

import java.util.Collections;

import unnamed.Dispatcher;
import unnamed.Errors;
import unnamed.PeriodicRequest;
import unnamed.PeriodicRequestBuilder;
import unnamed.RangeUtils;
import unnamed.UniqueWorkContinuation;
import unnamed.WorkDetails;
import unnamed.WorkRequestBuilder;
import unnamed.WorkScheduler;

public final class SalomApplication extends Application {
    @Override public void onCreate() {
        super.onCreate();
        Dispatcher.ensureChannels(this);
        WorkRequestBuilder updateRequest = new PeriodicRequestBuilder(UpdateCheckWorker.class);
        WorkDetails workSpec = (WorkDetails) updateRequest.workSpec;
        // Hourly period, flex clamped to 5 minutes .. 1 hour.
        workSpec.intervalDuration = 3600000L;
        // The value 3,600,000 is already the upper bound, so the flex stays one full hour. Shorter
        // values would be raised to 300,000 ms.
        workSpec.flexDuration = RangeUtils.coerceLong(3600000L, 300000L, 3600000L);
        ((WorkDetails) updateRequest.workSpec).initialDelay = 3600000L;
        // This guards the addition of the delay to the current time. With any realistic clock it
        // holds, so the request is built and enqueued. The error branch below runs only if it
        // fails.
        if (Long.MAX_VALUE - System.currentTimeMillis() > ((WorkDetails) updateRequest.workSpec).initialDelay) {
            PeriodicRequest request = (PeriodicRequest) ((PeriodicRequestBuilder) updateRequest
                    .setConstraints(UpdateCheckWorker.constraints)).build();
            WorkScheduler scheduler = WorkScheduler.getInstance(this);
            // The trailing 0 and the policy 2 are passed as they are; a single-request list is
            // enqueued as one unique chain.
            new UniqueWorkContinuation(scheduler, "salom-update-check", 2, Collections.singletonList(request), 0)
                    .enqueue();
            return;
        }
        Errors.illegalArgument("The given initial delay is too large and will cause an overflow!");
    }
}
