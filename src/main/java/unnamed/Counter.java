package unnamed;

/** The snapshot ids: lock guards the snapshots' shared state and nextId is the next id to give. */
public final class Counter {
    public static final Object lock = new Object();
    public static long nextId = 1;

    private Counter() {
    }
}
