/*
 * Marker symbols and the segment size for the channel cells that SemaphoreCore updates. The size,
 * BUFFERED and CHANNEL_CLOSED are read from kotlinx's BufferedChannel; the other nine are fresh
 * Symbol objects. Symbol does not override equals, so a cell state matches one of these only when
 * it holds that very instance.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** The cell states of a channel's segments (SemaphoreSegment made with a queue) and their size. */
public final class SemaphoreSymbols {
    /**
     * Read from kotlinx, so these segments hold as many cells as the library's own.
     */
    public static final int SEGMENT_SIZE = kotlinx.coroutines.channels.BufferedChannelKt.SEGMENT_SIZE;
    public static final Symbol BUFFERED = kotlinx.coroutines.channels.BufferedChannelKt.BUFFERED;
    public static final Symbol CHANNEL_CLOSED = kotlinx.coroutines.channels.BufferedChannelKt.getCHANNEL_CLOSED();
    public static final Symbol INTERRUPTED_SEND = new Symbol("INTERRUPTED_SEND");
    public static final Symbol INTERRUPTED_RECEIVE = new Symbol("INTERRUPTED_RCV");
    public static final Symbol RESUMING_BY_EXPAND_BUFFER = new Symbol("RESUMING_BY_EB");
    public static final Symbol RESUMING_BY_RECEIVER = new Symbol("RESUMING_BY_RCV");
    public static final Symbol DONE_RECEIVE = new Symbol("DONE_RCV");
    public static final Symbol NO_RECEIVE_RESULT = new Symbol("NO_RECEIVE_RESULT");
    public static final Symbol SUSPEND = new Symbol("SUSPEND");
    public static final Symbol SUSPEND_NO_WAITER = new Symbol("SUSPEND_NO_WAITER");
    public static final Symbol FAILED = new Symbol("FAILED");

    private SemaphoreSymbols() {
    }
}
