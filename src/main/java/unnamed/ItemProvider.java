package unnamed;

/** A lazy list's item provider: its state, items, scope and key index. */
public final class ItemProvider {
    public final ItemListState state;
    public final ItemContent content;
    public final ItemListScope scope;
    public final KeyIndexMap keys;

    public ItemProvider(ItemListState state, ItemContent content, ItemListScope scope, KeyIndexMap keys) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keys = keys;
    }
}
