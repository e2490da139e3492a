package unnamed;

/** The composer (DialogScope) under its shrunk name: R whether a body runs (shouldExecute), U skips to its group's end. */
public interface ec0 {
    boolean R(int restarted, boolean parametersChanged);

    void U();
}
