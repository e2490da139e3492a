package unnamed;

/** Told once a task is done, whether it failed or not. */
public interface CompletionSignal {
    void complete();
}
