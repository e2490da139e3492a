package unnamed;

/** What the worker wrapper resolved a run to (DefaultStateHolder: finished, with its result). */
public abstract class BaseStateHolder {
}
