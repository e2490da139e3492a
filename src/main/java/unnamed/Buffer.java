package unnamed;

/**
 * The slot writer: groups of five ints in groups and their slots in slots, both gap buffers;
 * addresses and slot indexes are positions in the arrays, past the gaps.
 */
public abstract class Buffer implements ValueBuffer {
    public int[] groups;
    public Object[] slots;
    public int currentGroup;
    public int position;
    public int currentSlotEnd;

    public abstract int groupAddress(int group);

    public abstract int slotIndex(int slot);

    /** The first slot of the group at address. */
    public abstract int slotsStart(int[] groups, int address);

    /** The end of the slots of the group before address. */
    public abstract int slotsEnd(int[] groups, int address);

    /** Hands block each slot of group and of the groups in it. */
    public abstract void apply(int group, ContextCallback block);

    /** Removes the group at the current position. */
    public abstract void commit();

    public abstract void removeSlots(int start, int count, int group);
}
