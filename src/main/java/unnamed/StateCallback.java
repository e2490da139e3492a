/*
 * Two-way completion callback, onSuccess or onError, with no data passed.
 */
package unnamed;

public interface StateCallback {
    void onSuccess();
    void onError();
}
