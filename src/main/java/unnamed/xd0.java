package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the network state that the constraint controllers check (WorkManager's network tracker under its shrunk name). */
public final class xd0 {
    public final Context context;

    public xd0(Context context) {
        this.context = context.getApplicationContext();
    }

    public eb2 read() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return new eb2(network != null && network.isConnected(), connectivity.isActiveNetworkMetered(),
                network != null && !network.isRoaming());
    }
}
