package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A callback posted once; pendingRef holds what it still has to deliver. */
public abstract class OneShotCallback implements Runnable {
    public final AtomicReference<Object> pendingRef = new AtomicReference<>();
}
