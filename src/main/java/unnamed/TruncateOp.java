/*
 * A slot-table edit that drops the last count slots of the buffer's current group. It first lets
 * each affected slot object clean up, then checks the bounds, removes the slots and pulls the
 * current slot end back. The count comes from the first int argument.
 */
package unnamed;

public final class TruncateOp extends OpBase {
    public static final TruncateOp INSTANCE = new TruncateOp(1, 0, 2);

    public TruncateOp(int address, int offset, int argCount) {
        super(address, offset, argCount);
    }

    // Releases the last count slots of the current group, then removes them.
    @Override
    public final void execute(OpArgs args, Writer writer, Buffer buffer, Context2 context2, Flags flags) {
        int count = args.getInt(0);
        int group = buffer.currentGroup;
        int start = buffer.slotsStart(buffer.groups, buffer.groupAddress(group));
        int end = buffer.slotsEnd(buffer.groups, buffer.groupAddress(group + 1));
        // The loop starts at the later of the group's first slot and end - count, so it never
        // reaches an earlier group. For example, start 10, end 16 and count 4 visit slots 12 to
        // 15.
        for (int max = Math.max(start, end - count); max < end; max++) {
            Object slot = buffer.slots[buffer.slotIndex(max)];
            // StateCallbacks slots go to context2.forget, Closeable2 slots are released directly,
            // and any other slot value is left alone.
            if (slot instanceof StateCallbacks) {
                context2.forget((StateCallbacks) slot);
            } else if (slot instanceof Closeable2) {
                ((Closeable2) slot).release();
            }
        }
        if (count <= 0) {
            Failures.illegalState("Check failed");
        }
        int currentGroup = buffer.currentGroup;
        int groupStart = buffer.slotsStart(buffer.groups, buffer.groupAddress(currentGroup));
        // The same bounds as above, recomputed from currentGroup; the removal must stay inside the
        // group's slots.
        int removeFrom = buffer.slotsEnd(buffer.groups, buffer.groupAddress(currentGroup + 1)) - count;
        if (removeFrom < groupStart) {
            Failures.illegalState("Check failed");
        }
        buffer.removeSlots(removeFrom, count, currentGroup);
        int slotEnd = buffer.currentSlotEnd;
        // The end is shifted back by count only when it lies at or after the group's slot start.
        if (slotEnd >= groupStart) {
            buffer.currentSlotEnd = slotEnd - count;
        }
    }
}
