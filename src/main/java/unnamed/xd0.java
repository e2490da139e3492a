/*
 * Reports connectivity as an eb2 of connected, metered and not-roaming flags, read fresh from
 * ConnectivityManager on each call to read or a. While c has registered it, the default-network
 * callback re-reads the state and pushes it through update when capabilities change or the network
 * is lost. stop unregisters that same callback instance, so it pairs with an earlier c.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/** Reads the network state that the constraint controllers check (WorkManager's network tracker under its shrunk name). */
public final class xd0 extends StateTracker {
    public final Context context;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            update(read());
        }

        @Override
        public void onLost(Network network) {
            update(read());
        }
    };

    public xd0(Context context) {
        // Keeping the application context means the tracker holds no shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public eb2 read() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, connected and not-roaming are both false, while metered still
        // comes from isActiveNetworkMetered.
        return new eb2(network != null && network.isConnected(), connectivity.isActiveNetworkMetered(),
                network != null && !network.isRoaming());
    }

    @Override
    public Object a() {
        return read();
    }

    /** Listens to the default network while a controller listens to this tracker. */
    @Override
    public void c() {
        context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stop() {
        context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
    }
}
