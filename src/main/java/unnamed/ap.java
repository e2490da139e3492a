package unnamed;

/** Holds running jobs (b), all cancelled on dispose (SwitchDisposable 5). */
public final class ap {
    public final java.util.concurrent.CopyOnWriteArrayList<w00> b = new java.util.concurrent.CopyOnWriteArrayList<>();
}
