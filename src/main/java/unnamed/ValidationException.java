/*
 * Exception carrying a message through the CallSignalingException hierarchy, adding no behavior.
 */
package unnamed;

public final class ValidationException extends CallSignalingException {
   public ValidationException(String message) {
      super(message);
   }
}
