/*
 * Sign-in client that builds the GoogleSignInOptions it keeps in its constructor. It copies the
 * given options into a SignInOptionsDraft or starts an empty draft, replaces the log session id,
 * and merges in the setup's scopes. It then adjusts the scope set and rebuilds the options from
 * the draft. The remaining overrides give the service descriptor and start action and turn the
 * service binder into a RemoteServiceProxy.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class j64 extends com.google.android.gms.common.internal.a {
    public final GoogleSignInOptions signInOptions;

    public j64(Context context, Looper looper, ClientSetup setup, GoogleSignInOptions options, ApiConnectionManager connectionCallbacks, ApiConnectionManager failureListener) {
        super(context, looper, 91, setup, connectionCallbacks, failureListener, 0);
        Set<Scope> requestedScopes = (Set<Scope>)setup.scopes;
        SignInOptionsDraft draft;
        if(options != null) {
            draft = new SignInOptionsDraft();
            draft.scopes = new HashSet();
            draft.extensions = new HashMap();
            // The scopes are copied into a new HashSet, so later additions change only the draft.
            draft.scopes = new HashSet(options.b);
            draft.serverAuthCodeRequested = options.e;
            draft.forceCodeForRefreshToken = options.f;
            draft.idTokenRequested = options.d;
            draft.serverClientId = options.U;
            draft.account = options.c;
            draft.hostedDomain = options.V;
            draft.extensions = GoogleSignInOptions.d(options.W);
            draft.logSessionId = options.X;
        } else {
            draft = new SignInOptionsDraft();
            draft.scopes = new HashSet();
            draft.extensions = new HashMap();
        }

        // A fresh session id always replaces any id copied from options.
        draft.logSessionId = SessionIds.newId();
        if(!requestedScopes.isEmpty()) {
            // Each setup scope is added to the set, so duplicates collapse.
            for (Scope scope : requestedScopes) {
                Scope[] extraScopes = new Scope[0];
                HashSet scopeSet = (HashSet)draft.scopes;
                scopeSet.add(scope);
                scopeSet.addAll(Arrays.asList(extraScopes));
            }
        }

        HashSet allScopes = (HashSet)draft.scopes;
        // When the set holds GoogleSignInOptions.b0, GoogleSignInOptions.a0 is removed.
        if(allScopes.contains(GoogleSignInOptions.b0)) {
            Scope excludedScope = GoogleSignInOptions.a0;
            if(allScopes.contains(excludedScope)) {
                allScopes.remove(excludedScope);
            }
        }

        // GoogleSignInOptions.Z is added when an id token is requested and either no account is
        // set or the scope set is not empty.
        if(draft.idTokenRequested && ((Account)draft.account == null || !allScopes.isEmpty())) {
            allScopes.add(GoogleSignInOptions.Z);
        }

        // The final scope set is passed as a new ArrayList built from it.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(allScopes), (Account)draft.account, draft.idTokenRequested, draft.serverAuthCodeRequested, draft.forceCodeForRefreshToken, (String)draft.serverClientId, (String)draft.hostedDomain, (HashMap)draft.extensions, (String)draft.logSessionId);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if(binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
            // An in-process binder that already yields a RemoteServiceProxy is reused; any other
            // binder is wrapped in a new proxy.
            if(localInterface instanceof RemoteServiceProxy) {
                return (RemoteServiceProxy)localInterface;
            } else {
                // This proxy uses the same descriptor string that getServiceDescriptor returns.
                return new RemoteServiceProxy(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 2);
            }
        }
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
