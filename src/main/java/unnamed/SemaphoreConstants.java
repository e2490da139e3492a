package unnamed;

public abstract class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES;
    public static final Marker PERMIT;
    public static final Marker TAKEN;
    public static final Marker BROKEN;
    public static final Marker CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        // Both sizes come from the named system properties and are read once at class load; later
        // changes to them have no effect.
        MAX_SPIN_CYCLES = Objects2.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new Marker("PERMIT", 6);
        TAKEN = new Marker("TAKEN", 6);
        BROKEN = new Marker("BROKEN", 6);
        CANCELLED = new Marker("CANCELLED", 6);
        SEGMENT_SIZE = Objects2.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
