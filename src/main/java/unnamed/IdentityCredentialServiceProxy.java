package unnamed;

import android.os.IBinder;

/** The proxy of a remote identity-credential service (IdentityCredentialServiceClient). */
public final class IdentityCredentialServiceProxy extends RemoteServiceBase implements StateMarker {
    public IdentityCredentialServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService", 0);
    }
}
