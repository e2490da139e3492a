/*
 * Stand-in for the Play services credential provider of androidx.credentials (not served from
 * Maven Central; Google sign-in is not rebuilt). It hands back a Google ID token credential only
 * for the test identity that the system property salom.google names (set by a test or the
 * launcher); without one it is not available, as on a device without Play services, and with an
 * empty one it is there but has no Google account to offer (NoCredentialException). The ID token
 * is the identity itself.
 */
package androidx.credentials.playservices;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import unnamed.ContinuationCallback;
import unnamed.CredentialRequest;
import unnamed.CredentialResponse;
import unnamed.CustomCredentialData;
import unnamed.GoogleIdRequestOption;
import unnamed.NoCredentialException;

public final class CredentialProviderPlayServicesImpl {
    private static final String PREFIX = "com.google.android.libraries.identity.googleid.";

    public boolean isAvailableOnDevice() {
        return System.getProperty("salom.google") != null;
    }

    public void onGetCredential(Context context, CredentialRequest request, CancellationSignal signal, Executor executor, ContinuationCallback callback) {
        String account = System.getProperty("salom.google");
        if (account.isEmpty()) {
            executor.execute(() -> callback.onError(new NoCredentialException(null)));
            return;
        }
        Bundle data = new Bundle();
        data.putString(PREFIX + "BUNDLE_KEY_ID", account);
        data.putString(PREFIX + "BUNDLE_KEY_ID_TOKEN", account);
        executor.execute(() -> {
            if (signal.isCanceled()) return;
            callback.onResult(new CredentialResponse(new CustomCredentialData(GoogleIdRequestOption.TYPE, data)));
        });
    }

    /** This stand-in keeps no sign-in state of its own to clear. */
    public void onClearCredential() {
    }
}
