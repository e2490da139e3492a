/*
 * Removes one queued entry from a SharedBuffer when it is disposed. Under the buffer's lock, it
 * clears the entry's slot and lets the buffer clean up.
 */
package unnamed;

public final class BufferDisposable implements Disposable {
    public final SharedBuffer buffer;
    public final CancellableContinuation cancellable;
    public final long index;
    public final Object item;

    public BufferDisposable(SharedBuffer buffer, long index, Object item, CancellableContinuation cancellable) {
        super();
        this.buffer = buffer;
        this.index = index;
        this.item = item;
        this.cancellable = cancellable;
    }

    @Override
    public final void dispose() {
        SharedBuffer buffer = this.buffer;
        synchronized (buffer) {
            // Entries whose index is below head() have already left the buffer, so disposing them
            // does nothing.
            if (this.index >= buffer.head()) {
                Object[] slots = buffer.slots;
                // The slot is the index masked by length minus one, which relies on a power-of-two
                // array; for example, index 13 with 8 slots maps to slot 5.
                long index = this.index;
                // Only clear the slot while it still holds this entry.
                if (slots[(int) index & slots.length - 1] != this) {
                    return;
                }
                // cleanup() runs only after this slot has actually been emptied.
                BufferSlots.setSlot(slots, index, BufferSlots.EMPTY);
                buffer.cleanup();
                return;
            }
        }
    }
}
