package unnamed;

import java.util.ArrayList;

/**
 * CameraX's forwarding image under the code's name: closing it closes the resource it wraps, then
 * runs the actions registered on it, in order.
 */
public abstract class BaseCloseable implements AutoCloseable {
    public final Resource resource;
    private final ArrayList<Runnable> closeActions = new ArrayList<>();

    protected BaseCloseable(Resource resource) {
        this.resource = resource;
    }

    public final synchronized void register(Runnable action) {
        closeActions.add(action);
    }

    @Override
    public void close() {
        resource.close();
        ArrayList<Runnable> actions;
        synchronized (this) {
            actions = new ArrayList<>(closeActions);
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
