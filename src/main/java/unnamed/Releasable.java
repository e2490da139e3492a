/*
 * Adds a release operation to the resource handle contract.
 */
package unnamed;

public interface Releasable extends ResourceHandle {
    void release();
}
