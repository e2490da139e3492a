package unnamed;

import android.os.IInterface;

/** Play services' identity-credential service interface (IIdentityCredentialService), local or proxied. */
public interface StateMarker extends IInterface {
}
