package unnamed;

/** A lazy list's items: their count, and an item's key. */
public interface ItemContent {
    int getItemCount();

    Object getKey(int index);
}
