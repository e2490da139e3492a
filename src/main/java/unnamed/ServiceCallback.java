package unnamed;

import android.os.Bundle;

/**
 * The answer to a Play services client's binding, posted to its handler (message 7): status 0
 * reports success, and a success that the client does not take is an internal error (8); any other
 * status is a failure with the resolution in the bundle.
 */
public abstract class ServiceCallback {
    public final int statusCode;
    public final Bundle resolution;

    public ServiceCallback(com.google.android.gms.common.internal.a client, int statusCode, Bundle resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public final void deliver() {
        if (statusCode != 0) {
            onFailure(new ConnectionStatus(statusCode, resolution == null ? null : resolution.getParcelable("pendingIntent"), null));
        } else if (!onSuccess()) {
            onFailure(new ConnectionStatus(8, null, null));
        }
    }

    public abstract boolean onSuccess();

    public abstract void onFailure(ConnectionStatus status);
}
