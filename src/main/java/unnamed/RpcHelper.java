package unnamed;

/** Play services' messaging Rpc: the number of the requests sent, which names each request. */
public final class RpcHelper {
    public static int sequence;

    private RpcHelper() {
    }
}
