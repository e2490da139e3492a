/*
 * Checked exception that carries a message together with the failure that caused it.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
