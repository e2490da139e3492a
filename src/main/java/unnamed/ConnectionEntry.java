package unnamed;

/** A holder's entry: its connection and the source of its item (ActionRunner 17). */
public final class ConnectionEntry {
    public final TargetHolder holder;
    public final ConnectionState connection;
    public final ItemSource source;

    public ConnectionEntry(TargetHolder holder, ConnectionState connection, ItemSource source) {
        this.holder = holder;
        this.connection = connection;
        this.source = source;
    }
}
