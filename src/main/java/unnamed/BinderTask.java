package unnamed;

/** A task of a Play service connection that runs once the service's binder is there. */
public abstract class BinderTask implements Runnable {
    @Override
    public final void run() {
        onBinderConnected();
    }

    public abstract void onBinderConnected();
}
