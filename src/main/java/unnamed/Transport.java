package unnamed;

/** What a Handshaker is: handle(8, false, true) is its handshake. */
public interface Transport {
    void handle(int code, boolean first, boolean second);
}
