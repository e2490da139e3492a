/*
 * Forwards a ServiceCallback outcome to the wrapped client. onSuccess passes
 * ConnectionStatus.SUCCESS to e on the client's i field and returns true. onFailure passes the
 * given status the same way.
 */
package unnamed;

import android.os.Bundle;

public final class ClientCallback extends ServiceCallback {
    public final com.google.android.gms.common.internal.a client;

    public ClientCallback(com.google.android.gms.common.internal.a client, int i, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
    }

    @Override
    public final boolean onSuccess() {
        this.client.i.e(ConnectionStatus.SUCCESS);
        return true;
    }

    @Override
    public final void onFailure(ConnectionStatus status) {
        com.google.android.gms.common.internal.a client = this.client;
        // getClass throws NullPointerException here if the client field is null, before any status
        // is forwarded.
        client.getClass();
        client.i.e(status);
        System.currentTimeMillis();
    }
}
