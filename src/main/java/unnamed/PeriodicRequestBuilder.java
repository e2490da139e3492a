package unnamed;

/** Builds a periodic request; the caller sets interval, flex and initial delay on the spec. */
public final class PeriodicRequestBuilder extends WorkRequestBuilder {
    public PeriodicRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    public PeriodicRequest build() {
        return new PeriodicRequest(id, workSpec);
    }
}
