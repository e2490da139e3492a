package unnamed;

import java.util.ArrayDeque;

/** A sequential executor's queue (Guava's SequentialExecutor): DispatchRunnable2 kind 11 drains it. */
public final class SerialTaskQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** 1 idle, 4 running. */
    public int workerState = 1;
    public long runCount;
}
