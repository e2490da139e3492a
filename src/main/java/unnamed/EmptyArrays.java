/*
 * Keeps one zero-length ItemSlot array that callers share.
 */
package unnamed;

/** Shared empty arrays. */
public final class EmptyArrays {
    public static final ItemSlot[] ITEM_SLOTS = new ItemSlot[0];

    private EmptyArrays() {
    }
}
