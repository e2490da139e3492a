package unnamed;

/** Makes a registered component's instance (here the installations) from the components beside it. */
public interface ComponentCreator {
    Object getInstallationId(Components installations);
}
