package unnamed;

/** A place in the slot table: a group (by its index in call order) and a slot of it, or null for its node. */
public final class SlotPosition {
    public final int group;
    public final Integer slot;

    public SlotPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
