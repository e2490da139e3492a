package unnamed;

/** What the worker wrapper resolved a run to (DefaultStateHolder, ConfigHolder: finished, with its result). */
public abstract class BaseStateHolder {
}
