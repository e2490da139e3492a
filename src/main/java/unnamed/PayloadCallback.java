package unnamed;

/** What a DispatchRunnable3 hands its payload to: process it (action 0) or dispose of it. */
public interface PayloadCallback {
    void process(Payload payload);

    void dispose(Payload payload);
}
