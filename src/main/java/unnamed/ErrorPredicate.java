/*
 * Subclasses FutureBase only to override its handleException hook.
 */
package unnamed;

public final class ErrorPredicate extends FutureBase {
    @Override
    public final boolean handleException(Throwable cause) {
        throw null;
    }
}
