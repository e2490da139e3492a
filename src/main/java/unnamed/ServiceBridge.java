/*
 * Clears stored credential state through the Play services provider. clearState looks up the best
 * provider for the context and asks it to clear, and fails with a configuration error when no
 * provider is found.
 */
package unnamed;

import android.content.Context;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

/** The credential manager's clearing of the providers' sign-in state, as at sign-out. */
public final class ServiceBridge {
    public final Context context;

    public ServiceBridge(Context context) {
        this.context = context;
    }

    public void clearState(ClearStateRequest request) throws CredentialConfigurationException {
        CredentialProviderPlayServicesImpl provider = CredentialProviderLookup.bestProvider(new CredentialProviderLookup(context, 1), null);
        if (provider == null) {
            throw new CredentialConfigurationException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added", 2);
        }
        // No try surrounds this, so anything onClearCredential throws reaches the caller.
        provider.onClearCredential();
    }
}
