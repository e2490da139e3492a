package unnamed;

/** What a DispatchRunnable3 hands to its PayloadCallback. */
public interface Payload {
}
