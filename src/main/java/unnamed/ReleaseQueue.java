package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout that a watchdog thread (ReleaseThread) releases when its deadline passes, as Okio's
 * AsyncTimeout: KeyEventHandler.enterWatchdog queues it in a heap ordered by deadline, and
 * KeyEventHandler.takeNextTimeout hands the due ones to the thread.
 */
public class ReleaseQueue extends Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static final TimeoutHeap pool = new TimeoutHeap();
    /** The watchdog's own entry, while its thread runs; the thread stops when it is taken. */
    public static ReleaseQueue watchdog;
    public long deadlineNanos;
    /** The index in the heap, 0 while out of it. */
    public int heapIndex;
    /** 2 once it has timed out. */
    public int state;

    /** The deadline passed: what the timeout guards gives up. */
    public void release() {
    }
}
