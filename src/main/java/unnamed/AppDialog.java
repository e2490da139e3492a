package unnamed;

/** A dialog that BackgroundWorkCoroutine kind 1 shows. */
public interface AppDialog {
    void show();
}
