package unnamed;

/** What a disposable effect leaves behind: undone when the effect leaves the composition or its key changes. */
public interface Disposable {
    void dispose();
}
