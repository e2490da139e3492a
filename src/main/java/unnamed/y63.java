package unnamed;

/** A task that runs once for b and gives the delay before its next run in nanoseconds, or -1 for none. */
public interface y63 extends ft {
    long b(long delayNanos);
}
