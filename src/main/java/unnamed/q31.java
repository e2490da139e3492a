package unnamed;

/** Firebase Installations' failure (q31, its shrunk name): the installation could not be registered. */
public final class q31 extends Exception {
    public q31() {
        super("Firebase Installations failed to register the installation");
    }
}
