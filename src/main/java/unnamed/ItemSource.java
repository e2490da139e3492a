package unnamed;

/**
 * An item with the connection it came from (ActionRunner 17; the code names it ValueSource, which
 * the build already holds for values kept by key).
 */
public final class ItemSource {
    public final ItemInfo item;
    public final ConnectionState connection;

    public ItemSource(ItemInfo item, ConnectionState connection) {
        this.item = item;
        this.connection = connection;
    }
}
