package unnamed;

import java.util.ArrayList;

/**
 * Reads a SlotStore's tree of groups as a flat table, groups in call order: groups holds five ints
 * a group (the fifth its first slot's index in the whole table), slotsSize counts all slots.
 */
public final class SlotCursor {
    private final ArrayList<DialogScope.Group> order = new ArrayList<>();
    public final int[] groups;
    public final int size;
    public final int slotsSize;

    public SlotCursor(SlotStore store) {
        add(store.root);
        size = order.size();
        groups = new int[size * 5];
        int slot = 0;
        for (int i = 0; i < size; i++) {
            groups[i * 5 + 4] = slot;
            slot += order.get(i).slots.size();
        }
        slotsSize = slot;
    }

    private void add(DialogScope.Group group) {
        order.add(group);
        for (DialogScope.Group child : group.children) {
            add(child);
        }
    }

    public boolean hasNode(int group) {
        return order.get(group).node != null;
    }

    public Object node(int group) {
        return order.get(group).node;
    }

    public Object slotAt(int group, int slot) {
        return order.get(group).slots.get(slot);
    }

    /** The group's slots. */
    public java.util.List<Object> slots(int group) {
        return order.get(group).slots;
    }

    public void close() {
    }
}
