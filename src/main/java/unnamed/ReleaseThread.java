package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Background thread that takes items from the release queue and releases them. */
    public final class ReleaseThread extends Thread {
        public ReleaseThread(String threadName) {
            super(threadName);
        }

        /**
         * Stops only when the dequeued item is ReleaseQueue.watchdog. An interrupt just restarts the
         * loop and never ends the thread by itself.
         */
        @Override
        public final void run() {
            while (true) {
                try {
                    ReleaseQueue closeable;
                    ReentrantLock lock = ReleaseQueue.lock;
                    // Taking the next item and clearing active both happen under the shared lock,
                    // so they cannot interleave with other holders of that lock.
                    lock.lock();
                    try {
                        closeable = KeyEventHandler.takeNextTimeout();
                        // Reaching the active item again means the queue is drained; stop the thread.
                        if (closeable == ReleaseQueue.watchdog) {
                            ReleaseQueue.watchdog = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // Release runs after the lock is dropped, so a slow release does not block the
                    // queue. A null result is skipped.
                    if (closeable != null) {
                        closeable.release();
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
    }
