/*
 * Receives one tn value through onResult and returns nothing to the caller.
 */
package unnamed;

public interface Callback {
    void onResult(tn value);
}
