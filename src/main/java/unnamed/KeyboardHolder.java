package unnamed;

/** Holds the soft keyboard's controller. */
public final class KeyboardHolder {
    public final KeyboardController controller;

    public KeyboardHolder(KeyboardController controller) {
        this.controller = controller;
    }
}
