/*
 * Gives every thread it creates the same fixed name and returns it unstarted; no other thread
 * setting is changed.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads under one name. */
public final class LabeledThreadFactory implements ThreadFactory {
    private final String name;

    public LabeledThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
