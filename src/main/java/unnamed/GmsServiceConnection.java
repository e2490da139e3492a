/*
 * Relays Android service-binding callbacks for one connection id to a client object by posting
 * messages to the client's Handler e. A non-null binder is stored in the client's field h as a
 * broker proxy while holding lock g, and then message 7 with the id and a new ClientCallback is
 * posted. Disconnection clears h under the same lock and posts message 6 with the id. A null
 * binder posts message 4 or 5 instead, chosen by the value of m read under lock f.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.a client;
    public final int connectionId;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int state;
        int what;
        com.google.android.gms.common.internal.a client = this.client;
        // With a null binder no proxy is made. m, read under lock f, picks the message: 5, with u
        // set to true, when m equals 3, and 4 otherwise. arg1 comes from w, arg2 is 16, and
        // connectionId is not used.
        if (iBinder == null) {
            synchronized (client.f) {
                state = client.m;
            }
            if (state == 3) {
                client.u = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.e;
            handler.sendMessage(handler.obtainMessage(what, client.w.get(), 16));
            return;
        }
        synchronized (client.g) {
            // A binder from the same process may already return a GmsServiceBrokerProxy through
            // queryLocalInterface, and that object is reused; otherwise the raw binder is wrapped
            // in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client.h = queryLocalInterface != null && queryLocalInterface instanceof GmsServiceBrokerProxy
                    ? (GmsServiceBrokerProxy) queryLocalInterface
                    : new GmsServiceBrokerProxy(iBinder);
        }
        com.google.android.gms.common.internal.a connectedClient = this.client;
        int id = this.connectionId;
        connectedClient.getClass();
        ClientCallback clientCallback = new ClientCallback(connectedClient, 0, null);
        Handler handler = connectedClient.e;
        handler.sendMessage(handler.obtainMessage(7, id, -1, clientCallback));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        com.google.android.gms.common.internal.a client = this.client;
        synchronized (client.g) {
            // h is cleared under g, the same lock that guards its assignment on connect.
            client.h = null;
        }
        com.google.android.gms.common.internal.a disconnectedClient = this.client;
        int id = this.connectionId;
        Handler handler = disconnectedClient.e;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
