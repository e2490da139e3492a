package unnamed;

/** A use case attached to a camera, with its session configuration. */
public final class UseCaseEntry {
    public final SessionConfigHolder config;

    public UseCaseEntry(SessionConfigHolder config) {
        this.config = config;
    }
}
