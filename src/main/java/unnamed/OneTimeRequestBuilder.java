package unnamed;

/** Builds a request that runs once (again only when its worker asks to retry). */
public final class OneTimeRequestBuilder extends WorkRequestBuilder {
    public OneTimeRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    public OneTimeRequest build() {
        return new OneTimeRequest(id, workSpec);
    }
}
