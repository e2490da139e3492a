package unnamed;

/** The service connection of a Play service client, holding the client's state. */
public final class ClientHolder {
    public final ClientState state;

    public ClientHolder(ClientState state) {
        this.state = state;
    }
}
