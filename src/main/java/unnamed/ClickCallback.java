package unnamed;

/** What a detected tap calls. */
public interface ClickCallback {
    void onClick();
}
