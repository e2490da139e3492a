package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** A Play services client's settings (ClientSettings): the scopes that its API asks for. */
public final class ClientSetup {
    public final Set<Scope> scopes;

    public ClientSetup(Set<Scope> scopes) {
        this.scopes = scopes;
    }
}
