package unnamed;

import android.os.IBinder;

/** The proxy of Play services' service broker (IGmsServiceBroker) that a client binds to. */
public final class GmsServiceBrokerProxy extends RemoteServiceBase {
    public GmsServiceBrokerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker", 0);
    }
}
