package unnamed;

import java.util.UUID;

/** Builds a work request for one worker class; the spec is filled in place before build. */
public abstract class WorkRequestBuilder {
    public final UUID id = UUID.randomUUID();
    public final WorkDetails workSpec;

    protected WorkRequestBuilder(Class<?> workerClass) {
        this.workSpec = new WorkDetails(id.toString(), workerClass.getName());
    }

    public final WorkRequestBuilder setConstraints(WorkConstraints constraints) {
        workSpec.constraints = constraints;
        return this;
    }

    public abstract WorkRequest build();
}
