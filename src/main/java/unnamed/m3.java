package unnamed;

/** A text toolbar's action-mode callback under its shrunk name: e() hears that the action mode ended. */
public interface m3 {
    void e();
}
