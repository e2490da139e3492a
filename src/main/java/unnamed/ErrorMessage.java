/*
 * An exception type that only hands its message to MessageError.
 */
package unnamed;

public final class ErrorMessage extends MessageError {
   public ErrorMessage(String message) {
      super(message);
   }
}
