package unnamed;

/** A Firebase Auth response that could not be read (s94, its shrunk name). */
public final class s94 extends Exception {
    public s94(String message, Throwable cause) {
        super(message, cause);
    }
}
