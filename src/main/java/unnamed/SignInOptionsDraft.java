package unnamed;

import java.util.Map;
import java.util.Set;

/** Google sign-in options while j64 builds them (GoogleSignInOptions.Builder's state). */
public final class SignInOptionsDraft {
    public Set scopes;
    public Map extensions;
    public Object account;
    public boolean idTokenRequested;
    public boolean serverAuthCodeRequested;
    public boolean forceCodeForRefreshToken;
    public Object serverClientId;
    public Object hostedDomain;
    public String logSessionId;
}
