/*
 * Extends a to supply the settings for the identity credential service: the binder descriptor
 * string, the start action string, the feature list from CommonUtils and a fixed minimum version
 * constant. It also turns a binder into an interface. The constructor passes every argument
 * straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class IdentityCredentialServiceClient extends com.google.android.gms.common.internal.a {
    public IdentityCredentialServiceClient(Context context, Looper looper, int type, ClientSetup settings, ConnectedCallback connectedCallback, FailedCallback failedCallback, int flags) {
        super(context, looper, type, settings, connectedCallback, failedCallback, flags);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // Dereferences iBinder, so a null binder fails with NullPointerException before the
        // lookup.
        iBinder.getClass();
        int i = EmptyBaseState.DEFAULT_VALUE;
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        // A StateMarker found in the same process is returned directly. Any other result,
        // including null, is wrapped in a new IdentityCredentialServiceProxy built on the binder.
        return local instanceof StateMarker ? (StateMarker) local : new IdentityCredentialServiceProxy(iBinder);
    }

    @Override
    public final RolloutInfo[] getApiFeatures() {
        return CommonUtils.IDENTITY_CREDENTIAL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.identitycredentials.service.START";
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final boolean o() {
        return true;
    }
}
