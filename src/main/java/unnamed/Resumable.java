package unnamed;

/** A suspended caller waiting for a result: resumed with it, or cancelled. */
public interface Resumable {
    void resumeWith(Object result);

    boolean cancel(Throwable cause);
}
