package unnamed;

/** Reads a SlotCursor's group array: five ints a group, the fifth the index of its first slot. */
public final class GroupIndex {
    private GroupIndex() {
    }

    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
