/*
 * Shared semaphore settings and marker symbols, set once when the class loads. The spin-cycle
 * limit and segment size are read from system properties, defaulting to 100 and 16, with a lower
 * bound of 1 and an upper bound of Integer.MAX_VALUE. The four symbols are distinct marker objects
 * stored in slots.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES;
    public static final Symbol PERMIT;
    public static final Symbol TAKEN;
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
        PERMIT = new Symbol("PERMIT");
        TAKEN = new Symbol("TAKEN");
        BROKEN = new Symbol("BROKEN");
        CANCELLED = new Symbol("CANCELLED");
        SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    }
}
