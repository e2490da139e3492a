package unnamed;

/** Thrown where a value that may not be null is null. */
public final class NullValueException extends NullPointerException {
}
