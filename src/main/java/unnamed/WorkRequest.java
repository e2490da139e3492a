package unnamed;

import java.util.UUID;

/** A built work request: its id and its spec. */
public abstract class WorkRequest {
    public final UUID id;
    public final WorkDetails workSpec;

    protected WorkRequest(UUID id, WorkDetails workSpec) {
        this.id = id;
        this.workSpec = workSpec;
    }
}
