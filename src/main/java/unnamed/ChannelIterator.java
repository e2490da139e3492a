/*
 * Suspending hasNext/next iterator over a SemaphoreCore's receive side. state holds either
 * NO_RECEIVE_RESULT, CHANNEL_CLOSED, or an element that hasNext has received but next has not yet
 * returned. hasNext claims cells by incrementing the channel's receiver counter and first tries to
 * take an element without a waiter. Only when the cell reports SUSPEND_NO_WAITER does it create a
 * cancellable continuation, store it in continuation, and retry with itself as the waiter. next
 * must follow a hasNext: it hands back the buffered element and resets state to NO_RECEIVE_RESULT.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.internal.Symbol;

public final class ChannelIterator implements CancellableWaiter {
    public CancellableContinuationImpl continuation;
    public final SemaphoreCore channel;
    /**
     * The marker starts here, so calling next before hasNext fails.
     */
    public Object state;

    public ChannelIterator(SemaphoreCore channel) {
        super();
        this.channel = channel;
        state = SemaphoreSymbols.NO_RECEIVE_RESULT;
    }

    @Override
    public final void onCancellation(SemaphoreSegment segment, int index) {
        CancellableContinuationImpl cont = this.continuation;
        if (cont != null) {
            cont.invokeOnCancellation(segment, index);
        }
    }

    public final Object hasNext(Continuation completion) {
        try {
            Object state = this.state;
            Symbol noResult = SemaphoreSymbols.NO_RECEIVE_RESULT;
            boolean hasElement = true;
            // If an element is already buffered, no cell is claimed and hasNext reports true.
            if (state == noResult || state == SemaphoreSymbols.CHANNEL_CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = SemaphoreCore.RECEIVE_SEGMENT;
                SemaphoreCore channel = this.channel;
                SemaphoreSegment segment = (SemaphoreSegment) segmentUpdater.get(channel);
                // Fast path: try to take an element without suspending
                while (true) {
                    if (channel.isClosedForReceive()) {
                        this.state = SemaphoreSymbols.CHANNEL_CLOSED;
                        Throwable cause = channel.getCloseCause();
                        // A close with a cause is rethrown; a plain close makes hasNext return
                        // false.
                        if (cause != null) {
                            int traceLevel = StackTraces.level;
                            throw cause;
                        }
                        hasElement = false;
                        break;
                    }
                    // Each loop pass claims a fresh cell index, so a retry never reuses a cell. If
                    // SEGMENT_SIZE were 32, counter 70 would map to segment 2, cell 6.
                    long counter = SemaphoreCore.RECEIVERS.getAndIncrement(channel);
                    long segmentSize = SemaphoreSymbols.SEGMENT_SIZE;
                    long segmentId = counter / segmentSize;
                    int cellIndex = (int) (counter % segmentSize);
                    SemaphoreSegment cellSegment;
                    if (segment.id != segmentId) {
                        cellSegment = channel.findReceiveSegment(segmentId, segment);
                        // When no segment is found, the loop restarts, checks for close again and
                        // claims a new counter.
                        if (cellSegment == null) {
                            continue;
                        }
                    } else {
                        cellSegment = segment;
                    }
                    // A null waiter asks for a non-suspending attempt on the claimed cell.
                    Object cellResult = channel.updateCellReceive(cellSegment, cellIndex, counter, null);
                    Symbol suspend = SemaphoreSymbols.SUSPEND;
                    if (cellResult != suspend) {
                        Symbol failed = SemaphoreSymbols.FAILED;
                        if (cellResult == failed) {
                            // cleanPrev runs only when senders have already passed this cell; the
                            // scan then continues from the segment just used.
                            if (counter < channel.getSendersCounter()) {
                                cellSegment.cleanPrev();
                            }
                            segment = cellSegment;
                            continue;
                        }
                        if (cellResult == SemaphoreSymbols.SUSPEND_NO_WAITER) {
                            // Slow path: register this iterator as the waiter and suspend
                            SemaphoreCore receiveChannel = this.channel;
                            CancellableContinuationImpl cont = CancellableContinuationKt.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(completion));
                            suspended: {
                                try {
                                    // Stored before the waiter attempt so that onCancellation and
                                    // the closed path below can reach the continuation.
                                    this.continuation = cont;
                                    Object retVal = receiveChannel.updateCellReceive(cellSegment, cellIndex, counter, this);
                                    if (retVal == suspend) {
                                        // A suspended waiter registers its segment and cell for
                                        // cancellation; cont.getResult() then returns the
                                        // suspension marker until a resume arrives.
                                        onCancellation(cellSegment, cellIndex);
                                    } else {
                                        if (retVal == failed) {
                                            if (counter < receiveChannel.getSendersCounter()) {
                                                cellSegment.cleanPrev();
                                            }
                                            // Failed waiter attempts repeat the claim loop, still
                                            // passing this as the waiter.
                                            SemaphoreSegment retrySegment = (SemaphoreSegment) SemaphoreCore.RECEIVE_SEGMENT.get(receiveChannel);
                                            while (true) {
                                                if (receiveChannel.isClosedForReceive()) {
                                                    CancellableContinuationImpl waiting = this.continuation;
                                                    waiting.getClass();
                                                    // The waiter is cleared before resuming: false for a
                                                    // plain close, the cause as a failure otherwise.
                                                    this.continuation = null;
                                                    this.state = SemaphoreSymbols.CHANNEL_CLOSED;
                                                    Throwable cause = channel.getCloseCause();
                                                    if (cause == null) {
                                                        waiting.resumeWith(Boolean.FALSE);
                                                        break suspended;
                                                    }
                                                    waiting.resumeWith(ResultKt.createFailure(cause));
                                                    break suspended;
                                                }
                                                long retryCounter = SemaphoreCore.RECEIVERS.getAndIncrement(receiveChannel);
                                                long retrySegmentSize = SemaphoreSymbols.SEGMENT_SIZE;
                                                long retrySegmentId = retryCounter / retrySegmentSize;
                                                int retryIndex = (int) (retryCounter % retrySegmentSize);
                                                if (retrySegment.id != retrySegmentId) {
                                                    SemaphoreSegment foundSegment = receiveChannel.findReceiveSegment(retrySegmentId, retrySegment);
                                                    if (foundSegment == null) {
                                                        continue;
                                                    }
                                                    retrySegment = foundSegment;
                                                }
                                                Object retryResult = receiveChannel.updateCellReceive(retrySegment, retryIndex, retryCounter, this);
                                                if (retryResult == SemaphoreSymbols.SUSPEND) {
                                                    onCancellation(retrySegment, retryIndex);
                                                    break suspended;
                                                }
                                                if (retryResult == SemaphoreSymbols.FAILED) {
                                                    if (retryCounter < receiveChannel.getSendersCounter()) {
                                                        retrySegment.cleanPrev();
                                                    }
                                                    continue;
                                                }
                                                // SUSPEND_NO_WAITER cannot be answered when a waiter
                                                // is passed, so it is treated as an error.
                                                if (retryResult == SemaphoreSymbols.SUSPEND_NO_WAITER) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element was obtained directly, so it is
                                                // buffered, the waiter is dropped and the loop ends
                                                // before the resume with true below.
                                                retrySegment.cleanPrev();
                                                this.state = retryResult;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            cellSegment.cleanPrev();
                                            this.state = retVal;
                                            this.continuation = null;
                                        }
                                        // Both the direct-result branch and the retry loop end
                                        // here, completing hasNext with true.
                                        cont.resume(Boolean.TRUE, (kotlin.jvm.functions.Function1) null);
                                    }
                                } catch (Throwable throwable) {
                                    // On any failure the claimed reusable continuation is released
                                    // before the throwable is rethrown.
                                    cont.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
                                    throw throwable;
                                }
                            }
                            return cont.getResult();
                        }
                        cellSegment.cleanPrev();
                        this.state = cellResult;
                        break;
                    }
                    // A SUSPEND answer to a non-waiter attempt ends up here and is treated as
                    // impossible.
                    Errors.fail("unreachable");
                    return null;
                }
            }
            return hasElement;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object next() {
        try {
            Object state0 = this.state;
            Symbol marker = SemaphoreSymbols.NO_RECEIVE_RESULT;
            // A marker state means hasNext was not called since the last next.
            if (state0 == marker) {
                Errors.fail("`hasNext()` has not been invoked");
                return null;
            }

            // Reset before the closed check, so a later hasNext attempts a new receive even after
            // this call throws.
            this.state = marker;
            if (state0 == SemaphoreSymbols.CHANNEL_CLOSED) {
                Throwable error = this.channel.getReceiveException();
                int traceLevel = StackTraces.level;
                throw error;
            }

            return state0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // while callers can still write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
