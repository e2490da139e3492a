package unnamed;

/** An ObserverGroup (DispatchRunnable kind 10 removes an observer from it). */
public final class ObserverGroupImpl extends ObserverGroup {
}
