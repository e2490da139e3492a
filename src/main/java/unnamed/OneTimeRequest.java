package unnamed;

import java.util.UUID;

/** A work request that runs once. */
public final class OneTimeRequest extends WorkRequest {
    public OneTimeRequest(UUID id, WorkDetails workSpec) {
        super(id, workSpec);
    }
}
