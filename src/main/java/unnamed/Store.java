package unnamed;

/** A text input's node-side state: the config that it wants and the controller bound to it. */
public final class Store {
    public Config config;
    public Controller controller;

    public Controller requireController() {
        if (controller == null) {
            throw new IllegalStateException("No controller is bound");
        }
        return controller;
    }
}
