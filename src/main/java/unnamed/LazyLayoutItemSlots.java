/*
 * Keeps one reusable ItemSlot per item of the latest measure result and refreshes the slots on
 * each layout pass. layout reads the first item's packed size, picks its cross-axis half by
 * orientation, and hands off to updateSlots. updateSlots resizes the slot array, releases slots
 * whose items carry no ItemSpec, creates slots for new items and copies both specs into each slot.
 * firstIndex and firstOffset are taken only while no slot is active.
 */
package unnamed;

import java.util.Arrays;

public final class LazyLayoutItemSlots {
  public final androidx.compose.foundation.lazy.layout.b itemProvider;
  public ItemSlot[] slots;

  public int contentType;
  public PackedBounds itemBounds;
  public int lane;
  public int span;

  public int firstIndex;
  public int firstOffset;

  public LazyLayoutItemSlots(androidx.compose.foundation.lazy.layout.b itemProvider) {
    this.itemProvider = itemProvider;
    // Starts from the shared empty array so the loops and Arrays.copyOf in updateSlots need no
    // null check.
    this.slots = EmptyArrays.ITEM_SLOTS;
    this.span = 1;
  }

  public static void layout(LazyLayoutItemSlots state, MeasureResult measureResult, LaunchScope coroutineScope, SlotEnvironment constraints, int measuredIndex, int measuredOffset){
    // Throws NullPointerException here if the provider is null, before any slot is touched.
    state.itemProvider.getClass();
    long itemSize = measureResult.sizeAt(0);
    // The high 32 bits are used when vertical and the low 32 bits otherwise; for example,
    // 0x0000006400000032 gives 100 when vertical and 50 when horizontal.
    int crossAxisSize = (int) (!measureResult.isVertical() ? itemSize & 0xffffffffL : itemSize >> 32);
    state.updateSlots(measureResult, coroutineScope, constraints, measuredIndex, measuredOffset, crossAxisSize);
  }

  public final void updateSlots(MeasureResult measureResult, LaunchScope coroutineScope, SlotEnvironment constraints, int firstIndex, int firstOffset, int itemCrossAxisSize) {
    // the first position is only remembered while no slot is active
    boolean anyActive = false;
    for (ItemSlot slot : slots) {
      if (slot != null && slot.active) {
        anyActive = true;
        break;
      }
    }
    if (!anyActive) {
      this.firstIndex = firstIndex;
      this.firstOffset = firstOffset;
    }
    // dispose slots beyond the new item count
    for (int i = measureResult.itemCount(), size = slots.length; i < size; i++) {
      ItemSlot slot = slots[i];
      if (slot != null) {
        slot.release();
      }
    }
    ItemSlot[] oldSlots = slots;
    // This must follow the release loop, because Arrays.copyOf drops the tail entries and they
    // could not be released afterwards; when growing, new positions are null and the loop below
    // fills them.
    if (oldSlots.length != measureResult.itemCount()) {
      slots = Arrays.copyOf(slots, measureResult.itemCount());
    }
    itemBounds = new PackedBounds(measureResult.packedBounds());
    // Stores the cross-axis size passed in from layout.
    contentType = itemCrossAxisSize;
    lane = measureResult.lane();
    span = measureResult.span();
    int size = measureResult.itemCount();
    for (int index = 0; index < size; index++) {
      Object scopeObject = measureResult.itemDataAt(index);
      // Any entry that is not an ItemSpec, including null, is treated as an item with no slot.
      ItemSpec scope = scopeObject instanceof ItemSpec ? (ItemSpec) scopeObject : null;
      if (scope == null) {
        ItemSlot slot = slots[index];
        if (slot != null) {
          slot.release();
        }
        slots[index] = null;
      } else {
        ItemSlot slot = slots[index];
        if (slot == null) {
          // A slot is created only for an empty position; an existing slot is kept and only has
          // its specs overwritten.
          slot = new ItemSlot(coroutineScope, constraints, new Args(itemProvider,16));
          slots[index] = slot;
        }
        slot.primarySpec = scope.primarySpec;
        slot.secondarySpec = scope.secondarySpec;
      }
    }
  }

}
