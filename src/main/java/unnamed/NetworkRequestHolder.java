package unnamed;

import android.net.NetworkRequest;

/** The network request that a work constraint asks for; null when the network type alone says it. */
public final class NetworkRequestHolder {
    public final NetworkRequest request;

    public NetworkRequestHolder(NetworkRequest request) {
        this.request = request;
    }
}
