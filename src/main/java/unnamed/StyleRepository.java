package unnamed;

/** Takes a StyleRegistry's submits: hands the request to callback, then runs onDone. */
public final class StyleRepository {
    public final Environment environment;

    public StyleRepository(Environment environment) {
        this.environment = environment;
    }

    public void submit(StyleRequest request, SuspendFunction1 callback, CallActions onDone) {
        callback.invoke(request);
        onDone.invoke();
    }
}
