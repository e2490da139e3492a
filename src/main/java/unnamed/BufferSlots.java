package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.Symbol;

/** A shared flow buffer's ring: a slot by its index, EMPTY once its value is gone. */
public final class BufferSlots {
    public static final Symbol EMPTY = SharedFlowKt.NO_VALUE;

    private BufferSlots() {
    }

    public static void setSlot(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }
}
