package unnamed;

/** A pool of at most maxSize reusable objects (PoolHolder's shared one holds 12). */
public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
