package unnamed;

import java.util.Set;

/**
 * The conditions a work request waits for. The network type counts from 1: 1 not required,
 * 2 connected, 3 unmetered, 4 not roaming, 5 metered, 6 temporarily unmetered.
 */
public class WorkConstraints {
    public final NetworkRequestHolder networkRequest;
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public WorkConstraints(NetworkRequestHolder networkRequest, int requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /** The network request that the work waits for, or null when none is set. */
    public final android.net.NetworkRequest networkRequest() {
        return networkRequest == null ? null : networkRequest.request;
    }
}
