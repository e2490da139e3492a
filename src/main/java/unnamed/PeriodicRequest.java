package unnamed;

import java.util.UUID;

/** A work request that runs again every interval. */
public final class PeriodicRequest extends WorkRequest {
    public PeriodicRequest(UUID id, WorkDetails workSpec) {
        super(id, workSpec);
    }
}
