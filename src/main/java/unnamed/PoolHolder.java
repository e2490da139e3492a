/*
 * Keeps one ObjectPool, built with 12, shared through a static field.
 */
package unnamed;

public final class PoolHolder {

    public static final ObjectPool POOL_SIZE = new ObjectPool(12);
}
