package unnamed;

import android.content.Context;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

/** Finds the credential provider to ask: the Play services one, when it is available on the device. */
public final class CredentialProviderLookup {
    public CredentialProviderLookup(Context context, int kind) {
    }

    public static CredentialProviderPlayServicesImpl bestProvider(CredentialProviderLookup lookup, CredentialRequest request) {
        CredentialProviderPlayServicesImpl provider = new CredentialProviderPlayServicesImpl();
        return provider.isAvailableOnDevice() ? provider : null;
    }
}
