/*
 * Callback contract that receives the Throwable when an operation fails.
 */
package unnamed;

public interface FailureListener extends CallbackBase {
    void onFailure(Throwable throwable);
}
